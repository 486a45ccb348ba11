/*
 * Collects the names of permissions the package manager reports at the dangerous base level,
 * reading the protection field in the way each SDK level requires.
 */
package com.solneto.xbqcore.utils

import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build

object ShellCommandUtils {
    /** The phone's dangerous permissions, from every permission group and the ungrouped ones. */
    fun getAllDangerPermissions(): List<String> {
        val pm = UtilInitial.context.packageManager
        // The trailing null becomes the query key for permissions that have no group.
        val groups: List<String?> = pm.getAllPermissionGroups(0).map { it.name } + null
        return groups.flatMap { group ->
            try {
                pm.queryPermissionsByGroup(group, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                emptyList<PermissionInfo>()
            }
        }.filter { isDangerous(it) }.map { it.name }.distinct()
    }

    @Suppress("DEPRECATION")
    private fun isDangerous(info: PermissionInfo): Boolean {
        // From P on, protection gives the base level directly; before that, masking
        // protectionLevel strips flag bits so a dangerous permission that carries flags still
        // compares equal.
        val protection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.protection
        else info.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE
        return protection == PermissionInfo.PROTECTION_DANGEROUS
    }
}
