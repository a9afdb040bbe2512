/*
 * Hosts a screen built from ActivityDefaultBinding without the generated title bar: onCreate lets
 * the base inflate the binding, makes its finish view close the activity, and adds the subclass's
 * content fragment into the frame container.
 */
package me.charity.core.base.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import me.charity.core.R
import me.charity.core.databinding.ActivityDefaultBinding

abstract class BaseDetaultActivity : BaseBindingActivity<ActivityDefaultBinding>() {

    override fun useDefaultLayout(): Boolean {
        // The base returns true, so this yields false and the base sets the binding root as
        // content directly, without the title-bar wrapper.
        return !super.useDefaultLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnClickListeners(mBinding.finish)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frame, createContentFragment())
            .show(createContentFragment())
            .commitAllowingStateLoss();
    }

    abstract fun createContentFragment(): Fragment

    override fun onClick(v: View) {
        when(v.id){
            R.id.finish->{
                finish()
            }
        }
    }
}
