/*
 * Checks the works tab: recordings read from the database for the signed-in user, screenshots read
 * from the package "screenshot" folder, and the actions on their rows. db inserts rows on a worker
 * thread and joins it. page(i) builds MainActivity, selects the works tab and its inner tab i, and
 * returns that list. post() sends an EventBus event and then runs the looper so subscribers have
 * updated before assertions. Every bean has the same size, duration, timestamp and orientation, so
 * the row text is fixed.
 */
package com.solneto.screencapturecore.ui

import android.app.Activity
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.*
import android.view.View
import android.widget.*
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.solneto.screencapture.host.Phone
import com.solneto.screencapturecore.R
import com.solneto.screencapturecore.database.*
import com.solneto.screencapturecore.event.*
import com.solneto.screencapturecore.databinding.ScItemVideoListBinding
import com.solneto.xbqcore.base.*
import com.solneto.xbqcore.ui.*
import com.solneto.xbqcore.utils.*
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WorksTest {
    private lateinit var me: String
    private val dao get() = ScreenCaptureDatabase.instance().screenRecordDao()
    private val shots get() = PathUtils.getPackageDir("screenshot")
    /**
     * One fixed timestamp is shared by every bean, so the formatted row text is the same in every
     * run.
     */
    private val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-05-06 07:08")!!.time

    @Before
    fun signIn() {
        LoginViewModel().autoLogin("SCREEN_CAPTURE")
        await { CacheUtils.getUserName().isNotEmpty() }
        me = CacheUtils.getUserName()
    }

    /**
     * Polls up to 50 times with 100 ms runs, then asserts, so a condition still false fails the
     * test.
     */
    private fun await(done: () -> Boolean) {
        repeat(50) { if (!done()) Phone.run(100) }
        assertTrue(done())
    }

    /**
     * join() guarantees the rows are stored before the caller builds the page.
     */
    private fun db(vararg b: ScreenRecordBean) = thread { dao.insertAll(*b) }.join()

    /**
     * The bean's numbers are 2621440 bytes, which is 2.5 × 1048576 and shows as "2.50MB", and 65
     * seconds, which shows as "00:01:05". Its orientation of 1 shows as the landscape label.
     */
    private fun bean(id: Long, user: String = me) =
        ScreenRecordBean(id, "rec$id", File(Phone.app.filesDir, "v$id.mp4").path, 1920, 1080, 2621440, 65, date, 1, user)

    private fun page(i: Int): RecyclerView {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navigationController.setSelect(1)
        val works = main.videoWorksFragment as VideoWorksFragment
        works.viewBinding.tabLayout.getTabAt(i)!!.select()
        // The 300 ms run lets the inner tab's fragment create its view.
        Phone.run(300)
        // For i of 0 this picks MyRecordVideosFragment, and for any other i it picks the one
        // fragment that is not.
        val f = works.childFragmentManager.fragments.single { (it is MyRecordVideosFragment) == (i == 0) }
        return f.requireView().findViewById(R.id.recyclerview)
    }

    private val RecyclerView.items get() = (adapter as BaseBindingAdapter<*, *>).list
    private fun RecyclerView.at(i: Int, id: Int = R.id.iv_Image): View =
        findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
    /**
     * The empty view is a sibling of the list within the same parent.
     */
    private fun RecyclerView.empty() = (parent as View).findViewById<View>(R.id.empty_view).isShown
    private fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
    private fun post(event: Any) = EventBus.getDefault().post(event).also { Phone.run() }

    @Test
    fun recordingsAreTheUsersNewestFirst() {
        db(bean(1), bean(2, "someone else"), bean(3))
        val rv = page(0)
        assertEquals(listOf("rec1", "rec3"), rv.items.map { (it as ScreenRecordBean).title })
        assertEquals(listOf("rec1", "1920*1080", "2.50MB", "00:01:05", "横屏", "2024-05-06 07:08", "1920*1080", "2.50MB"),
            Phone.texts(rv.getChildAt(0)))
        post(RecordStopEvent(true, bean(4)))
        assertEquals("rec4", (rv.items[0] as ScreenRecordBean).title)
    }

    @Test
    fun emptyUntilASuccessfulRecording() {
        val rv = page(0)
        post(RecordStopEvent(false, bean(1)))
        assertTrue(rv.empty())
        post(RecordStopEvent(true, bean(1)))
        assertFalse(rv.empty())
    }

    @Test
    fun renameDeleteAndVipShare() {
        db(bean(1), bean(2))
        val rv = page(0)
        rv.at(0, R.id.iv_remark).performClick()
        (shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as EditText).setText("trip")
        confirm()
        await { (rv.at(0, R.id.tv_title) as TextView).text == "trip" }
        rv.at(1, R.id.iv_delete).performClick()
        confirm()
        await { rv.items.size == 1 }
        var left = listOf<String>()
        thread { left = dao.findAll().map { it.title } }.join()
        assertEquals(listOf("trip"), left)
        rv.at(0, R.id.iv_more).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_share).performClick()
        assertTrue(Phone.startRequested() is CommonProductListActivity)
    }

    @Test
    fun editActionOpensVideoEditScreen() {
        db(bean(1))
        page(0).at(0, R.id.iv_edit).performClick()
        val edit = Phone.startRequested() as VideoEditActivity
        // The edit screen receives the whole bean as the "record" extra, and that extra compares
        // equal to a fresh bean(1).
        assertEquals(bean(1), edit.intent.getSerializableExtra("record"))
    }

    @Test
    fun lateThumbnailSkipsARowBoundSinceToAnotherVideo() {
        db(bean(1), bean(2))
        val rv = page(0)
        val adapter = rv.adapter as MyRecordVideosAdapter
        // The list is synchronized because messages may be added from the thread that loads the
        // thumbnail.
        val held = Collections.synchronizedList(mutableListOf<Message>())
        adapter.handler = object : Handler(Looper.getMainLooper()) {
            // post and sendMessage both reach sendMessageAtTime, so this override catches every
            // message the adapter sends.
            override fun sendMessageAtTime(msg: Message, uptimeMillis: Long) = held.add(msg)
        }
        val row = rv.findViewHolderForAdapterPosition(0) as BindingViewHolder<ScItemVideoListBinding>
        adapter.onBindViewHolder(row, 1)
        await { held.size == 1 }
        adapter.onBindViewHolder(row, 0)
        await { held.size == 2 }
        held.reversed().forEach { it.callback.run() }
        // The tag holds the Glide request for the view. Its text includes the thumbnail path that
        // was loaded last.
        val shown = row.viewBinding.ivVideoImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue("$shown", "/v${adapter.list[0].id}_thumb.jpg" in "$shown")
    }

    @Test
    fun playerToolbarHidesAfter5sButNotAtTheEnd() {
        // Writing 64 bytes makes the file exist for the player.
        File(bean(1).filePath).writeBytes(ByteArray(64))
        db(bean(1))
        page(0).at(0, R.id.cl_video).performClick()
        val play = Phone.startRequested() as PlayVideoActivity
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.requestedOrientation)
        assertNull(play.supportActionBar)
        // Lists this process's open file descriptors and checks that none resolves to the video
        // file.
        assertFalse(File("/proc/self/fd").listFiles()!!.any { it.canonicalPath == File(bean(1).filePath).canonicalPath })
        assertEquals("rec1", play.findViewById<TextView>(R.id.tv_title).text)
        val bar = play.findViewById<View>(R.id.toolbar)
        val video = play.findViewById<View>(R.id.player_view)
        // Sleeps for real just past 5 s, then runs the main looper so any timer that is due can
        // fire.
        val wait5s = { Thread.sleep(5300); shadowOf(play.mainLooper).idle() }
        // The first click hides the toolbar. The second shows it, and it is hidden again after 5
        // s. The third shows it, and after 1 s more plus 5 s it is still shown.
        video.performClick()
        assertFalse(bar.isShown)
        video.performClick()
        wait5s()
        assertFalse(bar.isShown)
        video.performClick()
        Phone.run(1000)
        wait5s()
        assertTrue(bar.isShown)
        play.onBackPressed()
        assertTrue(play.isFinishing)
    }

    @Test
    fun screenshotsArePngsAndRefreshOnEdit() {
        // Only names ending in .png, in any letter case, are listed. So c.jpg and d.png.txt are
        // left out.
        listOf("a.png", "b.PNG", "c.jpg", "d.png.txt").forEach { File(shots, it).writeText("x") }
        val rv = page(1)
        assertEquals(setOf("a.png", "b.PNG"), rv.items.map { (it as File).name }.toSet())
        val shot = File(shots, "n.png")
        post(ScreenshotEvent(shot))
        // A screenshot event adds that same File object at the top of the list.
        assertSame(shot, rv.items[0])
        rv.at(0).performClick()
        val act = shadowOf(rv.context as Activity)
        val req = act.nextStartedActivityForResult
        assertEquals(EditImageActivity::class.java.name, req.intent.component!!.className)
        // The editor's result carries the output path in extra_output.
        act.receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra("extra_output", shot.path))
        val old = rv.items[1] as File
        // A local broadcast on the package name plus "-screenrecord" with cmd editImage reports
        // the old file as edited.
        LocalBroadcastManager.getInstance(Phone.app).sendBroadcast(Intent(Phone.app.packageName + "-screenrecord")
            .putExtra("cmd", "editImage").putExtra("saveFilePath", old.path))
        Phone.run()
        assertEquals(listOf(shot, old), rv.items.take(2))
        // After both edits, the two files are at the top in edit order, as new File objects rather
        // than the same ones moved.
        assertTrue(shot !== rv.items[0] && old !== rv.items[1])
    }

    @Test
    fun longPressDeletesScreenshot() {
        val png = File(shots, "a.png").apply { writeText("x") }
        val rv = page(1)
        // A long press opens the delete dialog. Confirming removes the file from disk and empties
        // the list.
        rv.at(0).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_delete).performClick()
        confirm()
        Phone.run()
        assertFalse(png.exists())
        assertTrue(rv.empty())
    }
}
