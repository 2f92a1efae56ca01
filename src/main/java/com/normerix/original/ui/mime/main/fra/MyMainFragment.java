/*
 * Shows the "mine" tab, whose four rows each lead to another screen. bindEvent registers the
 * fragment as the click listener on all four rows, and onClickCallback then picks the target by
 * view id. The targets are feedback, about, the user agreement and the privacy policy. The last
 * two open the same privacy/agreement screen with the extras the launcher dialog uses.
 */
package com.normerix.original.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.normerix.original.R;
import com.normerix.original.databinding.FraMainMyBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // The fragment itself is the listener for all four rows; onClickCallback branches on the
        // clicked view's id.
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                // The type extra selects the agreement document; the company and app name extras
                // are the same as in the privacy case below.
                Intent intent1=new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent1.putExtra("replayCompanyName", "示例科技");
                intent1.putExtra("replayAppName", "智慧中小学掌上学");
                startActivity(intent1);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent=new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "智慧中小学掌上学");
                startActivity(intent);
                break;
            // Ids not listed here fall through with no action.
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
        }
    }
}
