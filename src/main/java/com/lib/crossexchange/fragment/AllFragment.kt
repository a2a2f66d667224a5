/*
 * Shows the apps of the first category from the host activity's data, with a no-data view and a
 * reload button otherwise. initView fills the list once from the current value and then observes
 * later updates through updateFromData.
 */
package com.lib.crossexchange.fragment

import android.view.View

import com.example.crossexchange.R
import com.example.crossexchange.databinding.FragmentAllCrossExchangeBinding
import com.lib.crossexchange.model.CategoryCrossExchange

class AllFragment : BaseFragment<FragmentAllCrossExchangeBinding>() {

    private fun initList() {
        if (crossExchangeActivity != null) {
            binding.rvCrossExchange.adapter = crossExchangeAdapter
            crossExchangeActivity.let {
                val value = crossExchangeActivity?.data?.value
                // A null value leaves the no-data view as the layout set it, whereas
                // updateFromData shows it for null.
                if (value != null) {
                    if (value.isNotEmpty()) {
                        crossExchangeAdapter.setData(value[0].apps)
                        binding.viewNoData.visibility = View.GONE
                    } else binding.viewNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        initList()
        crossExchangeActivity?.data?.observe(viewLifecycleOwner, this::updateFromData)
    }

    private fun updateFromData(list: List<CategoryCrossExchange>?) {
        if (list.isNullOrEmpty()) binding.viewNoData.visibility = View.VISIBLE
        else {
            // With categories [A, B, C], only A's apps appear here; B is shown by OtherFragment.
            crossExchangeAdapter.setData(list[0].apps)
            binding.viewNoData.visibility = View.GONE
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_all_cross_exchange
    }

    override fun setupListener() {
        binding.tvReload.setOnClickListener { crossExchangeActivity?.loadDataAgain() }
    }
}
