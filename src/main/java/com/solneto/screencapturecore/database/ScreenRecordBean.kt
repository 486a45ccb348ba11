package com.solneto.screencapturecore.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 一条录屏记录。id 由应用在保存前设置；录屏所属用户名存放在 file_name 列。
 */
@Entity(tableName = "screenrecord")
data class ScreenRecordBean(
    @PrimaryKey var id: Long,
    var title: String,
    @ColumnInfo(name = "file_path") var filePath: String,
    var width: Int,
    var height: Int,
    @ColumnInfo(name = "file_size") var fileSize: Long,
    // 时长，单位秒
    var duration: Long,
    @ColumnInfo(name = "create_time") var createTime: Long,
    var orientation: Int,
    @ColumnInfo(name = "file_name") var userName: String
) : Serializable
