/*
 * Same flow as AllFragment but for the second category. The list is filled once from the
 * activity's current data and then from each observed update, and the no-data view shows whenever
 * there is no second category.
 */
package com.lib.crossexchange.fragment

import android.view.View

import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentOtherCrossExchangeBinding
import com.lib.crossexchange.model.CategoryCrossExchange

class OtherFragment : BaseFragment<FragmentOtherCrossExchangeBinding>() {

    private fun initList() {
        if (crossExchangeActivity != null) {
            binding.rvCrossExchange.adapter = crossExchangeAdapter
            crossExchangeActivity.let {
                val value = crossExchangeActivity?.data?.value
                if (value != null) {
                    // A single category, e.g. [A], is not enough: this page needs index 1, so it
                    // shows the no-data view instead.
                    if (value.size > 1) {
                        crossExchangeAdapter.setData(value[1].apps)
                        binding.viewNoData.visibility = View.GONE
                    }else  binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        initList()
        crossExchangeActivity?.data?.observe(viewLifecycleOwner, this::updateFromData)
    }

    private fun updateFromData(list: List<CategoryCrossExchange>?) {
        // size < 2 already covers the empty case, and a null list is also shown as no data.
        if (list.isNullOrEmpty() || list.size < 2) binding.viewNoData.visibility = View.VISIBLE
        else {
            crossExchangeAdapter.setData(list[1].apps)
            binding.viewNoData.visibility = View.GONE
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_other_cross_exchange
    }

    override fun setupListener() {
        binding.tvReload.setOnClickListener { crossExchangeActivity?.loadDataAgain() }
    }
}
