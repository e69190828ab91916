// Stand-in for Groupie's data-binding item (Groupie is not served by the registries here): an
// adapter item that binds a data-binding layout, given by getLayout(), through its view holder.
package bindable

import androidx.databinding.ViewDataBinding

abstract class DataBindingItem<T : ViewDataBinding> {
    /** The data-binding layout of this item. */
    abstract fun getLayout(): Int

    /** Fills the item's views. */
    abstract fun bind(viewBinding: T, position: Int)

    /** Called when the holder is recycled; the base keeps nothing to release. */
    open fun unbind(viewHolder: DataBindingViewHolder<T>) {
    }
}
