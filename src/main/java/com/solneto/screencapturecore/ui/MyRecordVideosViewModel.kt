/*
 * Loads, renames and deletes the current user's screen records on the database executor and
 * reports each result through its own LiveData. Each method makes its DAO call and then calls
 * postValue in the same background task, so observers see a value only after the database work has
 * returned.
 */
package com.solneto.screencapturecore.ui

import androidx.lifecycle.MutableLiveData

import com.solneto.screencapturecore.database.ScreenCaptureDatabase
import com.solneto.screencapturecore.database.ScreenRecordBean
import com.solneto.screencapturecore.database.ScreenRecordBeanDao
import com.solneto.xbqcore.base.AppExecutors
import com.solneto.xbqcore.base.BaseViewModel
import com.solneto.xbqcore.utils.CacheUtils

class MyRecordVideosViewModel : BaseViewModel() {

    var loadRecordVideosLiveData = MutableLiveData<List<ScreenRecordBean>>()

    var updateRecordVideoLiveData = MutableLiveData<ScreenRecordBean>()

    var deleteRecordVideoLiveData = MutableLiveData<ScreenRecordBean>()

    fun loadRecordVideos() {

        AppExecutors.runDbIO {
            val dao: ScreenRecordBeanDao = ScreenCaptureDatabase.instance().screenRecordDao()
            // Only records stored under the user name cached at call time are returned.
            val list = dao.findAllByUserName(CacheUtils.getUserName())
            // postValue hands the list to the main thread; if two loads post before it runs,
            // observers receive only the later list.
            loadRecordVideosLiveData.postValue(list)
        }
    }

    fun updateVideoRecord(record: ScreenRecordBean) {
        AppExecutors.runDbIO {
            ScreenCaptureDatabase.instance().screenRecordDao().updateAll(record)
            // The same bean is posted back, so observers can find its row by id.
            updateRecordVideoLiveData.postValue(record)
        }
    }

    fun deleteVideoRecord(record: ScreenRecordBean) {
        AppExecutors.runDbIO {
            ScreenCaptureDatabase.instance().screenRecordDao().delete(record)
            deleteRecordVideoLiveData.postValue(record)
        }
    }
}
