/*
 * Shows the installed version and checks for updates. initView binds the view model and fills the
 * about row. A tap on the update row asks for the latest release, and each answer is compared with
 * the installed versionName to choose the status text.
 */
package com.telvatia.platform.gamebox.ui.activity

import androidx.lifecycle.Observer

import app.databinding.VersionBinding

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.ui.viewmodel.VersionViewModel

class VersionActivity : DdtActivity<VersionViewModel, VersionBinding>() {

    override fun layoutId(): Int = R.layout.activity_version

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        mBinding.aboutItemView.text = mViewModel.version.get()
    }

    override fun initListener() {
        mBinding.updateItemView.setOnClickListener { mViewModel.versionUpdate() }
        mViewModel.updateLiveData.observe(this, Observer {
            // An absent versionName becomes an empty string, which isNewer reads as version 0.
            val local = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
            val remote = it.version
            mBinding.versionStatusTv.text =
                if (remote != null && isNewer(remote, local)) "发现新版本 $remote" else "已是最新版本"
        })
    }

    /**
     * Compares dotted versions part by part as numbers: "1.10.0" is newer than "1.9.3", and a
     * missing part counts as 0.
     */
    private fun isNewer(remote: String, local: String): Boolean {
        // Non-digits inside a part are dropped, and an empty or too-long part becomes 0. So
        // "v2.0-rc" reads as 2, 0, and "1.2" against "1.2.0" compares equal and returns false.
        val r = remote.split('.').map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        val l = local.split('.').map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(r.size, l.size)) {
            val d = r.getOrElse(i) { 0 } - l.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }
}
