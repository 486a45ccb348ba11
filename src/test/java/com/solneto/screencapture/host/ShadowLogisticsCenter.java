package com.solneto.screencapture.host;

import com.alibaba.android.arouter.core.LogisticsCenter;
import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part standing in for the arouter-register build plugin: on a phone the build fills
 * loadRouterMap() with the generated route classes (or ARouter scans the dex); here they are found
 * on the class path and handed to ARouter's own register().
 */
@Implements(LogisticsCenter.class)
public class ShadowLogisticsCenter {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected static void loadRouterMap() throws Exception {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : routeClasses()) {
            register.invoke(null, name);
        }
    }

    private static List<String> routeClasses() throws Exception {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(LogisticsCenter.class.getClassLoader().getResources(ROUTES))) {
            if ("jar".equals(url.getProtocol())) {
                ((JarURLConnection) url.openConnection()).getJarFile().stream()
                        .forEach(e -> names.add(e.getName()));
            } else {
                for (String file : new File(url.toURI()).list()) {
                    names.add(ROUTES + "/" + file);
                }
            }
        }
        List<String> classes = new ArrayList<>();
        for (String name : names) {
            String simple = name.substring(name.lastIndexOf('/') + 1);
            if (name.startsWith(ROUTES + "/ARouter$$") && simple.endsWith(".class") && !simple.contains("$$Group$$")) {
                classes.add(name.replace('/', '.').replace(".class", ""));
            }
        }
        return classes;
    }
}
