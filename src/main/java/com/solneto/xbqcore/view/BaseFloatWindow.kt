/*
 * Base for a draggable overlay window. create() reads the screen size, takes the size the subclass
 * asks for and builds overlay LayoutParams. It then inflates the subclass layout through data
 * binding and adds it to the WindowManager. A touch listener moves the window by rewriting
 * params.x and params.y and pushing them through updateViewLayout, and on release it can animate
 * the window to the nearer side edge. create() must run before show, hide, destory or
 * updateViewLayout, since they read the lateinit fields it sets; onInitView is called last.
 */
package com.solneto.xbqcore.view

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solneto.xbqcore.utils.DisplayUtils
import com.solneto.xbqcore.utils.LogUtils

abstract class BaseFloatWindow<T :ViewDataBinding> {
    protected lateinit var viewBinding :T
    lateinit var params: WindowManager.LayoutParams
    protected lateinit var windowManager: WindowManager
    lateinit var windowSize: Point
    lateinit var context:Context

    var VIEW_WIDTH = DisplayUtils.dip2px(60f) //小悬浮窗View的宽
    var VIEW_HEIGHT = DisplayUtils.dip2px(60f) //小悬浮窗View的高
    /**
     * Stays -1 if the system status_bar_height dimension is not found, and is then subtracted as
     * -1 while dragging.
     */
    var statusBarHeight = -1

    fun create(context: Context) {
        LogUtils.d("create toucher")
        //赋值WindowManager&LayoutParam.
        params = WindowManager.LayoutParams()
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowSize = Point()
        windowManager.defaultDisplay.getSize(windowSize)
        // The subclass size replaces the 60dp defaults before position and params use them.
        val viewSize = getViewSize()
        VIEW_WIDTH = viewSize.x
        VIEW_HEIGHT = viewSize.y
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays in place of
        // TYPE_SYSTEM_ALERT.
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }

        //设置图片格式，效果为背景透明.
        params.format = PixelFormat.RGBA_8888

        //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        //调整悬浮窗显示的停靠位置为左侧置顶
        params.gravity = Gravity.LEFT or Gravity.TOP

        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        setFloatWindowPosition()

        //设置悬浮窗口长宽数据
        params.width = VIEW_WIDTH
        params.height = VIEW_HEIGHT
        // 引入一个浮动的布局
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), getLayoutId(), null, false)
        // The view is not laid out yet at this point, so the bounds logged below come from before
        // any layout pass.
        windowManager.addView(viewBinding.root, params)


        LogUtils.i("toucherlayout-->left:"+viewBinding.root.left)
        LogUtils.i("toucherlayout-->right:"+viewBinding.root.right)
        LogUtils.i("toucherlayout-->top:"+viewBinding.root.top)
        LogUtils.i("toucherlayout-->bottom:"+viewBinding.root.bottom)

        //主动调用一次根布局的测量方法，令系统为该view分配一个MeasureSpec对象（其实就是为了保存该view的宽高）
         viewBinding.root.measure(0,0)
        //获取状态栏高度
        val resourceId: Int =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        LogUtils.i("状态栏高度为:$statusBarHeight")


        // Touch handling is installed before onInitView, so a touch listener the subclass sets on
        // the root there replaces it.
        addDragAndDrop()
        onInitView(context,viewBinding,windowManager)
    }

    /**
     * Runs before params.width and inflation are set. By default it docks right and centres
     * vertically: a 1080x1920 screen and a 180x180 view give x=900, y=870.
     */
    protected open fun setFloatWindowPosition() {
        params.x = windowSize.x - VIEW_WIDTH
        params.y = (windowSize.y - VIEW_HEIGHT) / 2
    }

    abstract fun getViewSize(): Point

    abstract fun getLayoutId(): Int

    abstract fun onInitView(context: Context, viewBinding: T, windowManager: WindowManager)


    /**
     * Removes the overlay synchronously, unlike plain removeView.
     */
    fun destory() {
        if (null != viewBinding.root) {
            windowManager.removeViewImmediate(viewBinding.root)
        }
    }

    fun show() {
        if (null != viewBinding.root) viewBinding.root.visibility = View.VISIBLE
    }

    fun hide() {
        if (null != viewBinding.root) viewBinding.root.visibility = View.GONE
    }

    private fun addDragAndDrop() {
        viewBinding.root?.setOnTouchListener(object : OnTouchListener {
            internal var startTime: Long = 0
            internal var isMove = false
            internal var startX = 0
            internal var startY = 0
            internal var finalMoveX = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        v.getLocationOnScreen(intArrayOf(0, 0))
                        // These are finger offsets inside the view, kept so the window does not
                        // jump under the finger.
                        startX = event.x.toInt()
                        startY = event.y.toInt()
                        startTime = System.currentTimeMillis()
                        isMove = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        //移动手指时调用
                        params.x = (event.rawX - startX).toInt()
                        params.y = (event.rawY - startY - statusBarHeight).toInt()
                        //更新悬浮控件布局
                        updateViewLayout()
                        // Consuming moves keeps the view's own handler from seeing them.
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // A press of 100 ms or less counts as a tap: false is returned, so the
                        // view's own handling still receives the release.
                        isMove = if (System.currentTimeMillis() - startTime <= 100) false else true
                        //悬浮窗中心的横坐标
                        val viewX: Int = params.x + v.measuredWidth / 2
                        finalMoveX = 0
                        // A centre at or right of mid-screen snaps right; with width 1080 and a
                        // 180 view the target is 900, otherwise 0.
                        if (viewX >= windowSize.x / 2) { //靠右
                            finalMoveX = windowSize.x - v.measuredWidth
                        }
                        // Snapping runs on every release when enabled, taps included.
                        if (isStickToSide()) {
                            stickToSide()
                        }
                    }
                    else -> return false
                }
                return isMove
            }

            // The duration in ms equals the pixel distance, so x 300 to 900 takes 600 ms and a
            // window already at the edge takes 0.
            private fun stickToSide() {
                //使其过渡靠近更加平滑
                val animator =
                    ValueAnimator.ofInt(params.x, finalMoveX).setDuration(
                        Math.abs(params.x - finalMoveX).toLong()
                    )
                animator.interpolator = BounceInterpolator()
                animator.addUpdateListener(object : AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        // Each frame writes x and pushes it straight to the window manager.
                        params.x = animation.animatedValue as Int
                        updateViewLayout()
                    }
                })
                animator.start()
            }
        })
    }

    /**
     * Subclasses choose whether a release snaps the window to a side.
     */
    abstract fun isStickToSide(): Boolean

    /**
     * Public, so subclasses can apply their own changes to params after creation.
     */
    fun updateViewLayout() {
        if (viewBinding.root != null) {
            windowManager.updateViewLayout(viewBinding.root, params)
        }
    }
}
