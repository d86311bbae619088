/*
 * Fetches pages of jokes on a background executor, parses the JSON with Gson, and sends the result
 * to a Handler. The Handler appends each page to one growing list shown in a horizontal
 * RecyclerView that snaps one item at a time. What = 1 carries the joke list, and what = -1 means
 * the response was empty or unparsable. A scroll listener requests the next page when a rightward
 * scroll settles on the last item. The first successful page attaches the adapter and shows a
 * swinging hand hint, which tapping tips or the animation's end hides.
 */
package com.dravelix.dzb.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.dravelix.dzb.adapter.HahaAdapter
import com.dravelix.dzb.databinding.FragmentHahaBinding
import com.dravelix.dzb.model.entity.HaHaModel
import com.dravelix.dzb.model.viewmodel.other.HahaViewModel
import com.dravelix.dzb.net.HttpClient
import com.dravelix.dzb.utils.FileExecutor
import com.dravelix.dzb.utils.LinearHeaderFooterItemDecoration
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.dismissProgressloadDialog
import com.utils.library.utils.showProgressLoadDialog

class HahaFragment : AbstractBaseFragment<FragmentHahaBinding, HahaViewModel>() {
    /**
     * Holds every page received so far; the adapter is handed this same list after each append.
     */
    var mList: MutableList<HaHaModel.DataBean.JokesBean> = ArrayList<HaHaModel.DataBean.JokesBean>()
    val mHahaAdapter by lazy { HahaAdapter() }
    private val pageSize = 10
    /**
     * Starts at 1 and is raised only by the scroll listener before each follow-up request; the
     * Handler checks page == 1 to run the first-load setup.
     */
    var page = 1

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentHahaBinding {
        return FragmentHahaBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<HahaViewModel> = HahaViewModel::class.java

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        attachActivity()
    }

    protected fun attachActivity() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.hahaLrv.layoutManager = linearLayoutManager
        binding.hahaLrv.addItemDecoration(LinearHeaderFooterItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL, intArrayOf(1, 1)))
        //添加滑动监听
        binding.hahaLrv.addOnScrollListener(onScrollListener)
        //按页吸附滑动
        val pagerSnapHelper = PagerSnapHelper()
        // Snaps so that exactly one joke fills the view after each fling.
        pagerSnapHelper.attachToRecyclerView(binding.hahaLrv)
        binding.tips.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tipClick()
            }
        })
        // Dismissed in the Handler on both the success and the failure message.
        showProgressLoadDialog(this)
        requestList(page, pageSize)
    }

    //设置字体大小
    fun setFontSize(fontSize: Int) {
        // Only forwards the size; the adapter applies it to its items.
        mHahaAdapter.setFontSize(fontSize)
    }

    private fun requestList(page: Int, pageSize: Int) {
        FileExecutor.execute(object : Runnable {
            override fun run() {
                // Runs on the executor thread, so the network call stays off the UI thread;
                // results reach the views only through handler.
                val str = HttpClient.init().haha().requestHaha(page, pageSize)
                // A null or empty body, an unparsable one and one without data all send -1, which
                // shows the no-network view.
                if (!TextUtils.isEmpty(str)) {
                    val fromJson = try { Gson().fromJson(str, HaHaModel::class.java) } catch (e: JsonParseException) { null }
                    if (fromJson?.data != null) {
                        // Jokes may be null or empty here; the Handler treats both as "no more
                        // data".
                        val jokes = fromJson.data?.jokes
                        val message = Message()
                        message.what = 1
                        message.obj = jokes
                        handler.sendMessage(message)
                    } else {
                        handler.sendEmptyMessage(-1)
                    }
                } else {
                    handler.sendEmptyMessage(-1)
                }
            }
        })
    }

    //设置左右平移的动画
    val handAnimation by lazy {
        // Slides horizontally from -10% to +10% of the parent width with no vertical offset;
        // timing and repeats are set on the first page in the Handler.
        TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, +0.1f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f)
    }

    var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Holds the direction of the latest scroll step only; dx = 0 resets it to false.
        var isSlidingToLast: Boolean = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            //获取最后一个完全显示的item位置
            val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItem = manager.findLastCompletelyVisibleItemPosition()
            // Loads only once scrolling stops with the final item fully visible, e.g. 10 items and
            // position 9 fully shown.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == manager.itemCount - 1) {
                // Requires the last movement to be rightward, so settling back onto the last page
                // does not trigger another request.
                if (isSlidingToLast) {
                    if (lastVisibleItem == manager.itemCount - 1) {
                        //加载更多
                        page++
                        requestList(page, pageSize)
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            //dx>0则表示向右滚动，dx<0表示向左
            isSlidingToLast = dx > 0
        }
    }

    /**
     * Stops the hint animation early and hides the tip overlay.
     */
    fun tipClick() {
        handAnimation.cancel()
        binding.tips.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        FileExecutor.removeAll()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * handleMessage touches binding there rather than on the executor thread.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            dismissProgressloadDialog(this@HahaFragment)
            // The answer can come after the user has left the screen; its views are gone then.
            if (this@HahaFragment.view == null) return
            // Hides the list only while no page has been shown yet.
            if (msg.what == -1 && mList.isEmpty()) {
                binding.noWifi.visibility = View.VISIBLE
                binding.hahaLrv.visibility = View.GONE
            }
            if (msg.what == 1) {
                binding.noWifi.visibility = View.GONE
                binding.hahaLrv.visibility = View.VISIBLE
                val data = msg.obj as List<HaHaModel.DataBean.JokesBean>?
                // A later page that comes back empty leaves page already incremented and only
                // shows a toast.
                if (data != null && data.size > 0) {
                    mList.addAll(data)
                    mHahaAdapter.list = mList
                    // First-load setup runs once, so the adapter is attached a single time.
                    if (page == 1) {
                        binding.hahaLrv.adapter = mHahaAdapter
                        binding.tips.visibility = View.VISIBLE
                        // 500 ms with repeatCount 4 and REVERSE gives five passes that swing back
                        // and forth, about 2500 ms before onAnimationEnd hides tips.
                        handAnimation.duration = 500
                        handAnimation.repeatCount = 4
                        handAnimation.repeatMode = Animation.REVERSE
                        handAnimation.interpolator = LinearInterpolator()
                        handAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.tips.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        })
                        binding.hand.setAnimation(handAnimation)
                        Toast.makeText(requireContext(), "已为您刷新最新内容", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(requireContext(), "没有更多数据！", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
