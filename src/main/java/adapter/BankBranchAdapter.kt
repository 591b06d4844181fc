package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldeza.wangpayagent.R
import com.veldeza.wangpayagent.bean.BankInfoBean

/** One bank branch a row: branch name, bank name and union bank number. */
class BankBranchAdapter : BaseQuickAdapter<BankInfoBean, BaseViewHolder>(R.layout.item_text_row), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BankInfoBean) {
        holder.setText(R.id.tv_title, item.branchName).setText(R.id.tv_content, item.bankName).setText(R.id.tv_time, item.unionBankNo)
    }
}
