package com.solneto.screencapture.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Host part: Robolectric keeps ARouter's statics for a whole run but gives each test a new
 * Application, which ARouter would ignore (it initialises once). A new Application resets ARouter
 * first, as a new process on a phone would, then ARouter's own init runs.
 */
@Implements(ARouter.class)
public class ShadowARouter {
    private static Application last;

    @Implementation
    protected static void init(Application application) throws Exception {
        if (last != application) {
            for (Class<?> c : new Class<?>[] {ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = c.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            LogisticsCenter.suspend();
            last = application;
        }
        reflector(ARouterReflector.class).init(application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
