/*
 * A module's contract: a start hook given a Context, and the permission names it needs.
 */
package com.solneto.xbqcore.base;

import android.content.Context;

import java.util.List;

public interface ModuleInit {
    void onCreate(Context context);

    List<String> requiredPermissions();
}
