package com.telvatia.platform.gamebox

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.VoucherBindingBase
import app.gamebox.core.common.ui.adapter.SimpleBindingAdapter
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean
import com.telvatia.platform.gamebox.model.protocol.params.QuickLoginParams
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.VoucherActivity
import com.telvatia.platform.gamebox.ui.dialog.TipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoucherTest {
    @Before
    fun reset() {
        TestServer.use()
        if (AccountManager.getInstance().isLogin()) AccountManager.getInstance().logout()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun newUserBrowsesTabsPagesAndCards() {
        // A new stubs/ user signs in one-click; setUser opens the voucher screen as the gift.
        val phone = String.format("139%08d", System.nanoTime() % 100000000)
        HttpRequestClient.sendPostRequest("ptboxgame/getWyPhone", QuickLoginParams("t", phone, app().packageName), LoginBean::class.java,
            object : HttpRequestClient.ResultHandler<LoginBean>(app()) {
                override fun onSuccess(t: LoginBean) = AccountManager.getInstance().setUser(t)
            })
        awaitMain { AccountManager.getInstance().isLogin() }
        val a = launchNext() as VoucherActivity
        val b = a.mBinding
        val rv = (0 until b.recyclerView.childCount).map { b.recyclerView.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        @Suppress("UNCHECKED_CAST")
        val list = (rv.adapter as SimpleBindingAdapter<VoucherBean, *>).list!!
        fun await(size: Int, status: Int) = awaitMain { idle(); list.size == size && list.all { it.status == status } }
        assertTrue(b.firstRb.isChecked)
        await(20, 2)
        assertTrue(texts(rv.findViewHolderForAdapterPosition(0)!!.itemView).containsAll(
            listOf("新人专享券", "¥10", "满50可用", "2024-01-01 - 2030-12-31", "使用说明\n全部游戏可用")))
        fun more() = rv.run { scrollToPosition(0); idle(); scrollBy(0, 100000) }
        more()
        await(23, 2)
        b.recyclerView.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").also { it.isAccessible = true }
            .get(b.recyclerView) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await(20, 2)
        more()
        await(23, 2)
        b.usedRb.performClick()
        await(2, 1)
        b.firstRb.performClick()
        await(20, 2)
        more()
        await(23, 2)
        b.overdueRb.performClick()
        await(3, 5)
        b.tipView.performClick()
        idle()
        assertTrue(a.supportFragmentManager.fragments.any { it is TipDialog })
    }

    @Test
    fun cardBackgroundAndFlagFollowStatus() {
        val b = DataBindingUtil.inflate<VoucherBindingBase>(LayoutInflater.from(app()), R.layout.item_voucher, null, false)
        val card = (b.root as ViewGroup).getChildAt(0) as ViewGroup
        val flag = card.getChildAt(card.childCount - 1) as ImageView
        fun shown(status: Int): Pair<Int, Any?> {
            b.voucher = VoucherBean().also { it.status = status }
            b.executePendingBindings()
            return (card.background as GradientDrawable).color!!.defaultColor to flag.drawable?.takeIf { flag.visibility == View.VISIBLE }?.constantState
        }
        fun res(id: Int) = app().getDrawable(id)!!.constantState
        assertEquals(0xFFCCCCCC.toInt() to res(R.mipmap.ic_voucher_used), shown(1))
        assertEquals(0xFFFF7A00.toInt() to null, shown(2))
        assertEquals(0xFFCCCCCC.toInt() to res(R.mipmap.ic_voucher_expired), shown(5))
    }

    @Test
    fun loggedOutOpensLoginGuide() {
        VoucherActivity.startThisActivity(app())
        val i = shadowOf(app()).nextStartedActivity
        assertEquals(LoginGuideActivity::class.java.name, i.component!!.className)
        assertTrue(i.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        VoucherActivity.startThisActivity(Robolectric.buildActivity(LoginGuideActivity::class.java).setup().get())
        assertEquals(0, shadowOf(app()).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
