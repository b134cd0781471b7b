/*
 * Shows one game's details. startThisActivity puts the appid in the intent, and initData asks the
 * view model for that game. The observer set up in initListener then binds each loaded game to the
 * layout and puts its name in the top bar. A missing appid is passed on as null.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import app.databinding.GameDetailBinding

import com.telvatia.platform.gamebox.R
import com.telvatia.platform.gamebox.ui.viewmodel.GameDetailViewModel

class GameDetailActivity : DdtActivity<GameDetailViewModel, GameDetailBinding>() {

    override fun layoutId(): Int = R.layout.activity_game_detail

    override fun initListener() {
        mViewModel.gameLiveData.observe(this, Observer {
            mBinding.setBean(it)
            mBinding.topBarView.setTitle(it.name)
        })
    }

    override fun initData() {
        mViewModel.getGameDetail(intent.getStringExtra(APPID))
    }

    companion object {
        private const val APPID = "appid"

        fun startThisActivity(context: Context, appid: String?) {
            context.startScreen(Intent(context, GameDetailActivity::class.java).putExtra(APPID, appid))
        }
    }
}
