/*
 * Runs the paged form input screen on top of the shared Form2ViewModel: a ViewPager2 of page
 * fragments, prev/next buttons, a MotionLayout bottom sheet with tabs over a blurred background,
 * and a keyboard accessory bar. onViewCreated binds the view and wires LiveData observers. Pages
 * feed the pager adapter, Input screens move the pager and focus the page, and bottomSheet values
 * go to a BottomSheetVisibilityHandler that can reach the private show/hide helpers through the
 * companion accessors. The binding field lives from onViewCreated to onDestroyView, and every
 * private helper returns early without it. showBottomSheet rebuilds the tabbed groups and, when
 * the sheet has an action channel, starts a collecting job that hideBottomSheet cancels.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.codec.CoreUtils
import app.form2.ActionSnackbarShower
import app.form2.BottomSheetVisibilityHandler
import app.form2.FormBundles
import app.form2.ViewEnabledAnimator
import app.form2.ViewPagerAdapterUpdater
import com.google.android.material.tabs.TabLayoutMediator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.model.gson.YLAppearance

@AndroidEntryPoint
class Form2InputPagerFragment : Hilt_Form2InputPagerFragment(R.layout.fragment_form2_input_pager) {

    companion object {
        /** For the compiled callbacks (BottomSheetVisibilityHandler): the sheet shown or hidden. */
        @JvmStatic
        fun `_access$showBottomSheet`(fragment: Form2InputPagerFragment, sheet: Form2ViewModel.BottomSheet) = fragment.showBottomSheet(sheet)

        /**
         * Counterpart of the show accessor, used to reach the private hideBottomSheet.
         */
        @JvmStatic
        fun `_access$hideBottomSheet`(fragment: Form2InputPagerFragment) = fragment.hideBottomSheet()

        /**
         * Stores the appearance under the "appearance" key, which the lazy appearance property
         * reads back.
         */
        fun newInstance(appearance: InputScreenAppearance): Form2InputPagerFragment {
            val fragment = Form2InputPagerFragment()
            val args = Bundle().apply {
                putParcelable("appearance", appearance)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentForm2InputPagerBinding? = null
    /**
     * Read once on first access, so arguments and context must already exist by then. On API 33
     * and above it reads through FormBundles, below that through getParcelable, and a missing
     * value falls back to InputScreenAppearance(requireContext()).
     */
    private val appearance: InputScreenAppearance by lazy {
        (if (Build.VERSION.SDK_INT >= 33) FormBundles.getInputAppearance(requireArguments()) else requireArguments().getParcelable("appearance")) as InputScreenAppearance?
            ?: InputScreenAppearance(requireContext())
    }

    /**
     * Shares the Form2ViewModel held by the parent fragment (the form's, which shows this pager in
     * its container), so this fragment must sit in one or this throws.
     */
    val viewModel: Form2ViewModel by lazy { requireParentFragment().viewModels<Form2ViewModel>().value }
    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is set
     * again on bottomSheetPager in each onViewCreated; its item count also decides knob
     * visibility.
     */
    private val bottomSheetAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Collector of the current sheet's action channel; hideBottomSheet cancels it and sets it to
     * null.
     */
    private var bottomSheetJob: Job? = null
    /**
     * Kept so the previous sheet's tab link is detached before a new sheet attaches its own.
     */
    private var bottomSheetTabMediator: TabLayoutMediator? = null

    /**
     * Held so onDestroyView unregisters the same instance that onViewCreated added to the
     * activity.
     */
    private var keyboardListener: OnSoftKeyBoardStateChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding gone, late callbacks into showBottomSheet, hideBottomSheet or
        // updateKnobVisibility do nothing.
        binding = null
        // The listener captures this view's binding, so it must leave the activity with the view.
        val listener = keyboardListener
        if (listener != null) {
            activity?.removeSoftKeyboardStateChangeListener(listener)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is already inflated from the constructor's layout id, so it is bound here
        // rather than inflated.
        val binding = FragmentForm2InputPagerBinding.bind(requireView())
        this.binding = binding

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.appearance = appearance
        // Any entry on the parent manager's back stack sets this to true; an empty stack leaves it
        // false.
        binding.fromListOrConfirm = parentFragmentManager.backStackEntryCount > 0

        // Keeps one neighbouring page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.bottomSheetPager.adapter = bottomSheetAdapter

        // viewPagerを更新
        viewModel.pages.observe(viewLifecycleOwner, ViewPagerAdapterUpdater(binding, this)::invoke)

        binding.composeView.setContent { ExplosionAnimation() }

        // Reports the new position to the view model, then focuses the page's view. The focus step
        // is posted because the page may not be laid out yet when selection fires.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.moveToInput(position)
                binding.viewPager.post {
                    // ViewPager2's first child is its internal RecyclerView; if the cast fails,
                    // the focus step is skipped.
                    val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
                        ?: return@post
                    recyclerView.layoutManager?.findViewByPosition(position)?.requestFocus()
                }
            }
        })

        // Only Input screens move the pager. For example, a pageId at index 2 jumps straight to
        // page 2 without animation, and then the fragment tagged "f2" is asked for focus.
        viewModel.screen.observe(viewLifecycleOwner) { screen ->
            if (screen is Form2ViewModel.Screen.Input) {
                val position = viewModel.findInputPosition(screen.pageId)
                if (binding.viewPager.currentItem != position) {
                    binding.viewPager.setCurrentItem(position, false)
                }
                binding.viewPager.post {
                    // FragmentStateAdapter tags its fragments "f" plus the item id, and with the
                    // default ids that id equals the position.
                    val fragment =
                        childFragmentManager.findFragmentByTag("f${position}") as? Form2InputPageFragment
                            ?: return@post
                    fragment.requestFocusIfAvailable()
                }
            }
        }

        // Offset applied to a disabled button; an enabled button sits at 0.
        val buttonTranslationY = resources
            .getDimensionPixelSize(R.dimen.form2_navigation_button_disable_translation_y)
            .toFloat()
        // 前の入力ページへ戻るボタン
        binding.btnPrev.also { prev ->
            val enabled = viewModel.prevButtonEnabled.value ?: false
            // The current value is applied directly before observing, so the first state shows
            // without animating.
            prev.isEnabled = enabled
            prev.translationY = if (enabled) 0f else buttonTranslationY // アニメーションを省略するためここでtranslationYを設定

            // distinctUntilChanged keeps a repeated value from running the animator again.
            viewModel.prevButtonEnabled.distinctUntilChanged().observe(viewLifecycleOwner, ViewEnabledAnimator(prev, buttonTranslationY, 0)::invoke)
        }

        // 次の入力ページへ進むボタン
        binding.btnNext.also { next ->
            val enabled = viewModel.nextButtonEnabled.value ?: false
            next.isEnabled = enabled
            next.translationY = if (enabled) 0f else buttonTranslationY // アニメーションを省略するためここでtranslationYを設定

            viewModel.nextButtonEnabled.distinctUntilChanged().observe(viewLifecycleOwner, ViewEnabledAnimator(next, buttonTranslationY, 1)::invoke)
        }

        // 背景のぼかし
        val parentRoot = parentFragment?.view as? ViewGroup
        // Blur is set up only when the parent has a ViewGroup root. It starts disabled and without
        // auto-update, and onTransitionStarted turns it on.
        if (parentRoot != null) {
            binding.backgroundDimBlur.setupWith(parentRoot)
                .setBlurAlgorithm { bitmap, radius -> bitmap.also { CoreUtils.blurBitmap(context, it, radius.toInt()) } }
                .setBlurRadius(8f)
                .setHasFixedTransformationMatrix(true)
                .setBlurAutoUpdate(false)
                .setBlurEnabled(false)
        }

        // Swipes can't change pages; the code moves the pager with setCurrentItem.
        binding.viewPager.isUserInputEnabled = false

        // ボトムシート
        viewModel.bottomSheet.distinctUntilChanged().observe(viewLifecycleOwner, BottomSheetVisibilityHandler(this)::invoke)

        // input pager fragment の後ろに隠れているbottomSheetが反応しないように
        // ダミーのviewにタッチイベントを流すようにする
        binding.bottomSheetTouchRegion.setOnTouchListener { v, event ->
            binding.backgroundDimBlur.dispatchTouchEvent(event)

            // Each event is also sent to the blur view. Resetting pressed to false and then true
            // gives a fresh pressed-state change on every event.
            v.isPressed = false
            v.isPressed = true

            // Keeps the parents from intercepting the rest of the gesture.
            v.parent.requestDisallowInterceptTouchEvent(true)

            // A finished tap runs the click and releases the pressed state.
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                v.performClick()
                v.isPressed = false
            }

            // Every event is consumed, so nothing reaches the views underneath.
            true
        }

        // タブを切り替えたらKnobのvisibilityを更新
        binding.bottomSheetPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The knob depends on the group shown, so it is recomputed on each tab change.
            override fun onPageSelected(position: Int) {
                updateKnobVisibility()
            }
        })

        // モーションの開始と終了時
        binding.bottomSheet.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int
            ) {
                // Blur is switched on only when a transition begins near its start state (progress
                // below 0.1). Auto-update stays off.
                if (motionLayout.progress < 0.1) {
                    binding.backgroundDimBlur.setBlurEnabled(true)
                    binding.backgroundDimBlur.setBlurAutoUpdate(false)
                }
            }

            // The knob is recomputed first, because a finished transition may change which group
            // applies.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                updateKnobVisibility()

                // Expanded means the sheet ended in the bottom_sheet_expanded constraint set;
                // every other end state counts as not expanded.
                val bottomSheetCurrentModeIsExpanded = currentId == R.id.bottom_sheet_expanded

                binding.bottomSheetLowerMessage.isEnabled = bottomSheetCurrentModeIsExpanded
                // Animates the layout changes that the binding update below causes.
                TransitionManager.beginDelayedTransition(binding.motionLayout, null)

                binding.bottomSheetExpanded = bottomSheetCurrentModeIsExpanded

                if (!bottomSheetCurrentModeIsExpanded) {
                    // 折りたたまれたら展開用のtransitionを無効にする
                    binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand)
                        .setEnabled(false)
                }
            }
        })

        // キーボードの上のアクセサリーを表示
        viewModel.keyboardAccessoryViews.observe(viewLifecycleOwner) { buttonViews ->
            binding.keyboardAccessoryViewContainer.removeAllViews()
            // The container is emptied first so repeated emissions don't stack views. Buttons
            // after the first get a 10 dp start margin, so three buttons get 0, 10 dp and 10 dp
            // converted to pixels.
            buttonViews.forEachIndexed { i, buttonView ->
                val margin = if (i == 0) 0 else PixelConverter.toPx(binding.root.context, 10f)
                binding.keyboardAccessoryViewContainer.addView(
                    buttonView,
                    ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        this.marginStart = margin
                    }
                )
            }
        }
        // Shows the accessory bar while the soft keyboard is open and removes it from layout when
        // the keyboard closes.
        val listener = object : OnSoftKeyBoardStateChangeListener(requireActivity()) {
            override fun onOpened() {
                binding.keyboardAccessoryViewContainer.visibility = View.VISIBLE
            }

            override fun onClosed() {
                binding.keyboardAccessoryViewContainer.visibility = View.GONE
            }
        }
        activity?.addSoftKeyboardStateChangeListener(listener)
        keyboardListener = listener
    }

    /**
     * Hides the sheet and its dummy, empties the groups and stops the action collector. A second
     * call finds an empty adapter and no job, so it changes only visibility.
     */
    private fun hideBottomSheet() {
        val binding = this.binding ?: return
        binding.bottomSheet.visibility = View.GONE
        binding.bottomSheetDummy.visibility = View.GONE

        // 以前セットしたリスナーを解除しておく
        bottomSheetAdapter.clear()

        bottomSheetJob?.cancel()
        bottomSheetJob = null
    }

    /**
     * Rebuilds the sheet from scratch for each value. The groups, tabs and action collector all
     * come from the given sheet.
     */
    private fun showBottomSheet(sheet: Form2ViewModel.BottomSheet) {
        val binding = this.binding ?: return

        binding.bottomSheet.visibility = View.VISIBLE
        binding.bottomSheetDummy.visibility = View.VISIBLE
        binding.bottomSheetAppearance = sheet.appearance
        // The lower message appears only for multiple selection.
        binding.bottomSheetLowerMessage.visibility = if (sheet.multipleSelection) View.VISIBLE else View.GONE
        // 背景
        binding.bottomSheetContent.background = GradientDrawable().apply {
            // The radius is read from resources on each show.
            val radius = resources.getDimensionPixelSize(R.dimen.form2_bottom_sheet_corner_radius).toFloat()
            setColor(ColorStateList.valueOf(YLAppearance().parseColor(sheet.appearance.backgroundColor)))
            // The eight values are x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the top two corners are rounded.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }

        // One group item per adapter, and each item is one page of bottomSheetPager.
        val bottomSheetGroups = sheet.adapters.map {
            BottomSheetGroupItem(
                adapter = it,
                appearance = sheet.appearance,
                itemAnimator = sheet.itemAnimator
            )
        }
        // Only the first group's needExpandable is observed, and the observer lives until the view
        // is destroyed. updateKnobVisibility still reads whichever tab is current.
        bottomSheetGroups.getOrNull(0)?.let { item ->
            item.needExpandable.observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    updateKnobVisibility()
                }
            })
        }
        // Replaces whatever groups the previous sheet left.
        bottomSheetAdapter.update(bottomSheetGroups)

        // The old mediator is detached before a new one is made, so two mediators never drive the
        // same tabs.
        bottomSheetTabMediator?.detach()
        bottomSheetTabMediator = null
        // Tabs are shown only with two or more labels; a single label hides them. Labels are
        // indexed by pager position, so each group needs a label.
        if (sheet.groupLabels.size > 1) {
            with (binding.bottomSheetTabs) {
                this.visibility = View.VISIBLE
                tabTextColors = ColorStateList.valueOf(sheet.appearance.text.color)
                bottomSheetTabMediator = TabLayoutMediator(this, binding.bottomSheetPager) { tab, position ->
                    tab.text = sheet.groupLabels[position]
                }.also { it.attach() }
                // Moves the tab indicator to the pager's current page without waiting for a
                // scroll.
                setScrollPosition(binding.bottomSheetPager.currentItem, 0f, true, true)
            }
        } else {
            binding.bottomSheetTabs.visibility = View.GONE
        }

        // Without a channel, no collector is started and bottomSheetJob keeps its previous value.
        val actionChannel = sheet.actionChannel
        if (actionChannel != null) {
            // The loop suspends while the view is below STARTED. It ends when the channel closes
            // or when hideBottomSheet cancels the job.
            bottomSheetJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                for (action in actionChannel) {
                    // For each action, a snackbar is shown, a one-shot listener is added, and the
                    // sheet animates back to its start state. hideBottomSheet runs only once that
                    // transition completes.
                    ActionSnackbarShower(this@Form2InputPagerFragment, action).invoke()
                    // シートを閉じ終わってから片付ける
                    binding.bottomSheet.addTransitionListener(
                        ShowBottomSheetTransitionListener(binding) { hideBottomSheet() }
                    )
                    // The listener is added before this call so the completion of this transition
                    // is seen.
                    binding.bottomSheet.transitionToStart()
                }
            }
        }
    }

    /**
     * The knob is visible only when there are groups and the current tab's group reports
     * needExpandable as true. A null value counts as false.
     */
    private fun updateKnobVisibility() {
        val binding = this.binding ?: return
        val index = binding.bottomSheetPager.currentItem
        val visible = if (bottomSheetAdapter.itemCount <= 0) {
            false
        } else {
            val currentSection = bottomSheetAdapter.getItem(index) as BottomSheetGroupItem
            currentSection.needExpandable.value == true
        }
        // INVISIBLE rather than GONE, so the knob keeps its space in the layout.
        binding.bottomSheetKnob.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Page count is fixed at construction, so a different count needs a new adapter. Each created
     * page gets a PageResumeObserver.
     */
    open class PageFragmentAdapter(
        fragment: Fragment,
        private val pageCount: Int,
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = pageCount

        override fun createFragment(position: Int): Fragment {
            val fragment = Form2InputPageFragment.newInstance(position)
            // The observer is attached before the fragment is returned, so it sees the page's
            // first resume.
            fragment.lifecycle.addObserver(PageResumeObserver(fragment))
            return fragment
        }
    }

}
