package li.yapp.sdk.features.form2.presentation.view

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo

/** The pager's adapter made from the pages shown: one input page fragment each. */
class Form2InputPagerAdapter(
    fragment: Form2InputPagerFragment,
    pages: List<FormLayoutInfo.Page>,
) : Form2InputPagerFragment.PageFragmentAdapter(fragment, pages.size)
