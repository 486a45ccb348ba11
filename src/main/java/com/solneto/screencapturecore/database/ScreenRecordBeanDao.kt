/*
 * Room data access interface for the screenrecord table: queries return whole rows as
 * ScreenRecordBean lists or a single bean, and insert, update and delete take entity objects.
 */
package com.solneto.screencapturecore.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ScreenRecordBeanDao {
    @Query("SELECT * FROM screenrecord")
    fun findAll(): List<ScreenRecordBean>

    /**
     * Room binds the array into the IN list, so ids with no matching row are simply absent and the
     * result can be shorter than the input.
     */
    @Query("SELECT * FROM screenrecord WHERE id IN (:ids)")
    fun findAllByIds(ids: LongArray): List<ScreenRecordBean>

    /**
     * Compares the argument against the file_name column with exact equality.
     */
    @Query("SELECT * FROM screenrecord WHERE file_name = :userName")
    fun findAllByUserName(userName: String): List<ScreenRecordBean>

    @Query("SELECT * FROM screenrecord WHERE id = :id" )
    fun  findById(id: Long): ScreenRecordBean

    @Insert
    fun insertAll(vararg  users: ScreenRecordBean)

    @Update
    fun updateAll(vararg  users: ScreenRecordBean)

    @Delete
    fun  delete(user: ScreenRecordBean)
}
