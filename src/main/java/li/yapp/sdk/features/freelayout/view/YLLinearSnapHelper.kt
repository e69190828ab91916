/*
 * A SnapHelper that aligns the child whose decorated start is nearest the start edge to that edge;
 * the start edge is the padding start when clipToPadding is set. findSnapView picks the reference
 * child. findTargetSnapPosition turns 30% of the fling velocity into a whole number of item steps
 * using the average attached child size. calculateDistanceToFinalSnap returns the pixel offset
 * that brings a view's start to the edge. OrientationHelper instances are created lazily, cached
 * per axis and reused by all three methods.
 */
package li.yapp.sdk.features.freelayout.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.OrientationHelper
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

/**
 * ページング時にスクロール目標地点を算出するfindTargetSnapPosition()を独自実装。
 */
class YLLinearSnapHelper : SnapHelper() {

    /**
     * layoutManagerが縦方向の場合
     */
    private var verticalHelper: OrientationHelper? = null

    /**
     * layoutManagerが横方向の場合
     */
    private var horizontalHelper: OrientationHelper? = null

    /**
     * Vertical wins when both axes scroll; null is returned when neither does.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
            return findCenterView(layoutManager, verticalHelper!!)
        }

        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            return findCenterView(layoutManager, horizontalHelper!!)
        }

        return null
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Without a scroll vector provider the direction toward the end cannot be read, so no
        // fling target is chosen.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }

        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        // The vector toward the last position gives the layout direction; a negative component
        // means positions grow toward the left or top, so the step count is negated.
        val vectorForEnd = when (val vec = layoutManager.computeScrollVectorForPosition(itemCount - 1)) {
            null -> return RecyclerView.NO_POSITION
            else -> vec
        }

        // Scales the fling velocity to 30% before calculateScrollDistance turns it into a
        // distance, so a fling jumps fewer items, e.g. velocityX 5000 becomes 1500.
        val deltaJumps = MAXFLING_RATIO
        val deltaX = (velocityX * deltaJumps).toInt()
        val deltaY = (velocityY * deltaJumps).toInt()

        var deltaPosition = 0

        if (layoutManager.canScrollHorizontally()) {

            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            val _horizontalHelper = horizontalHelper!!

            deltaPosition = estimateScrollDistance(layoutManager, _horizontalHelper, deltaX, 0)

            if (vectorForEnd.x < 0) {
                deltaPosition = -deltaPosition
            }
        }

        if (layoutManager.canScrollVertically()) {

            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
            val _verticalHelper = verticalHelper!!

            // horizontalHelperよりも優先される
            deltaPosition = estimateScrollDistance(layoutManager, _verticalHelper, 0, deltaY)

            if (vectorForEnd.y < 0) {
                deltaPosition = -deltaPosition
            }
        }

        // A fling too weak to cover one whole child gives 0 steps, and no target is chosen.
        if (deltaPosition == 0) {
            return RecyclerView.NO_POSITION
        }

        var targetPosition = currentPosition + deltaPosition

        // Clamped into 0 to itemCount - 1, e.g. current 2 with delta -5 gives 0.
        if (targetPosition < 0) {
            targetPosition = 0
        }
        if (targetPosition >= itemCount) {
            targetPosition = itemCount - 1
        }

        return targetPosition
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)

        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }

            val _horizontalHelper = horizontalHelper!!
            val pre = when {
                // With clipToPadding, startAfterPadding is subtracted, the same reference findCenterView
                // measures against.
                layoutManager.clipToPadding -> _horizontalHelper.startAfterPadding
                else -> 0
            }
            // A positive value scrolls forward, e.g. a decorated start of 40 with padding 16 gives
            // 24.
            out[0] = _horizontalHelper.getDecoratedStart(targetView) - pre
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }

            val _verticalHelper = verticalHelper!!
            val pre = when {
                layoutManager.clipToPadding -> _verticalHelper.startAfterPadding
                else -> 0
            }
            out[1] = _verticalHelper.getDecoratedStart(targetView) - pre
        } else {
            out[1] = 0
        }

        return out
    }

    /**
     * Returns how many whole children a fling covers, signed by direction. The average child size
     * is the span from the lowest-position to the highest-position attached child divided by the
     * number of positions between them, e.g. positions 4 to 6 spanning 900 px give 300 px per
     * child. The fling distance along the dominant axis is then divided by it and truncated.
     */
    private fun estimateScrollDistance(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper, velocityX: Int, velocityY: Int): Int {
        val outDist = calculateScrollDistance(velocityX, velocityY)
        // 子Viewから算出できない場合は1として扱う
        var distPerChild = 1f
        val lines = layoutManager.childCount
        if (lines != 0) {
            var minPosView: View? = null
            var maxPosView: View? = null
            var minPos = Int.MAX_VALUE
            var maxPos = Int.MIN_VALUE
            for (linei in 0 until lines) {
                val line: View? = layoutManager.getChildAt(linei)
                if (line == null) {
                    continue
                }
                val pos: Int = layoutManager.getPosition(line)
                // Children with no adapter position are left out of the span.
                if (pos == RecyclerView.NO_POSITION) {
                    continue
                }
                if (pos < minPos) {
                    minPos = pos
                    minPosView = line
                }
                if (pos > maxPos) {
                    maxPos = pos
                    maxPosView = line
                }
            }
            if (minPosView != null && maxPosView != null) {
                // Taking min and max over both views also covers layouts where the highest
                // position sits at the start.
                val start = min(helper.getDecoratedStart(minPosView), helper.getDecoratedStart(maxPosView))
                val end = maxOf(helper.getDecoratedEnd(minPosView), helper.getDecoratedEnd(maxPosView))
                val distance = end - start
                if (distance != 0) {
                    distPerChild = 1f * distance / (maxPos - minPos + 1)
                }
            }
        }

        // Guards the division below; without attached children the size stays at the fallback of
        // 1.
        if (distPerChild <= 0) {
            return 0
        }

        val absPerChild = abs(distPerChild)
        val absOutXDist = abs(outDist[0])
        // Uses whichever component is larger in magnitude; callers pass 0 for the other axis, so
        // this is the scrolling axis.
        val dist = when {
            absOutXDist > abs(outDist[1]) -> {
                outDist[0]
            }
            else -> {
                outDist[1]
            }
        }
        // Truncates toward zero, e.g. 650/300 gives 2 and -650/300 gives -2, so a partial child
        // never counts as a step.
        return when {
            dist > 0 ->
                floor((dist / absPerChild).toDouble()).toInt()
            else ->
                ceil((dist / absPerChild).toDouble()).toInt()
        }
    }

    companion object {

        private const val MAXFLING_RATIO = 0.3f

        /**
         * Picks the child whose decorated start lies closest to helper.startAfterPadding, or to 0 without
         * clipToPadding. On a tie the earlier child is kept.
         */
        private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            }

            // 最後のアイテムが完全に表示されている場合は最後の子Viewを返す
            if (layoutManager is LinearLayoutManager) {
                // Once the final position is fully visible, the last attached child becomes the
                // reference, so a fling near the end measures from it and the snap aims at it
                // rather than at an earlier child.
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastVisibleItem == layoutManager.itemCount - 1) {
                    return layoutManager.getChildAt(layoutManager.childCount - 1)
                }
            }

            var closestChild: View? = null
            // paddingを考慮した開始位置
            val center = when {
                layoutManager.clipToPadding -> helper.startAfterPadding
                else -> 0
            }

            var minDistance = Int.MAX_VALUE

            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)

                // Despite the names, distance is measured from the child's decorated start, not
                // its center.
                val childCenter = helper.getDecoratedStart(child!!)
                val distance = abs(childCenter - center)
                if (distance < minDistance) {
                    minDistance = distance
                    closestChild = child
                }
            }
            return closestChild
        }
    }
}
