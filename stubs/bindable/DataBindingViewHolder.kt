// Stand-in for Groupie's data-binding view holder (Groupie is not served by the registries here):
// a RecyclerView holder of one item's binding.
package bindable

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DataBindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
