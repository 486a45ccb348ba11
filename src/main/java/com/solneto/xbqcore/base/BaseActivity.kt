package com.solneto.xbqcore.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var viewBinding: VB
    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = ViewModelProvider(this).get(typeArgument(javaClass, BaseActivity::class.java, 1))
        // Fills @Autowired fields from the route's extras.
        ARouter.getInstance().inject(this)
        initView()
        initObservers()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showFragment(containerId: Int, fragment: Fragment) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        if (!fragment.isAdded) transaction.add(containerId, fragment)
        fm.fragments.filter { it !== fragment && it.id == containerId }.forEach { transaction.hide(it) }
        // Runs now so a second call before the next frame sees the fragment as added.
        transaction.show(fragment).commitNow()
    }
}
