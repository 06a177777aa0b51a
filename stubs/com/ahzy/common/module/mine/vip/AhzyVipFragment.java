// Stand-in for the vendor's com.ahzy.common.module.mine.vip.AhzyVipFragment: the VIP page base. It inflates
// getLayoutId() into mViewBinding, colours the system bars, lists the view model's plans (item_vip) in
// getRecyclerView(), and a tap on a plan buys it. Billing is not rebuilt: every purchase answers unpaid, and
// the re-check view reports VIP as AdManager answers it.
package com.ahzy.common.module.mine.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ahzy.base.arch.BaseViewModel;
import com.ahzy.base.arch.list.adapter.BaseAdapter;
import com.ahzy.base.widget.GridSpacingItemDecoration;
import com.ahzy.common.AdManager;
import com.ahzy.common.data.bean.GoodInfoWrap;
import com.velnerel.accountants.BR;
import com.velnerel.accountants.R;

public abstract class AhzyVipFragment extends Fragment {

    protected ViewDataBinding mViewBinding;

    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

    public abstract TextView getProtocolView();

    public int getToolbarColor() {
        return requireContext().getColor(android.R.color.white);
    }

    public abstract TextView getRecheckView();

    public abstract BaseViewModel getViewModel();

    /** The list of plans; null shows none. */
    @Nullable
    public RecyclerView getRecyclerView() {
        return null;
    }

    public void setupGridSpacing(@NonNull RecyclerView vipGoodRecyclerView) {
        vipGoodRecyclerView.addItemDecoration(new GridSpacingItemDecoration(getItemSpacing()));
    }

    /** Space between plans, in pixels. */
    public int getItemSpacing() {
        return 0;
    }

    public int getNavigationBarColor() {
        return requireContext().getColor(android.R.color.white);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewBinding.setLifecycleOwner(getViewLifecycleOwner());
        requireActivity().getWindow().setStatusBarColor(getToolbarColor());
        requireActivity().getWindow().setNavigationBarColor(getNavigationBarColor());

        getProtocolView().setText("开通即表示同意《会员服务协议》");
        getRecheckView().setOnClickListener(v -> Toast.makeText(requireContext(),
                AdManager.isVip(requireContext()) ? "您已是会员" : "未查询到会员", Toast.LENGTH_SHORT).show());

        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) return;
        AhzyVipViewModel viewModel = (AhzyVipViewModel) getViewModel();
        BaseAdapter adapter = new BaseAdapter(R.layout.item_vip, BR.viewModel);
        adapter.setItemClickListener((itemView, v, item) -> {
            boolean paid = viewModel.buy((GoodInfoWrap) item);
            Toast.makeText(requireContext(), paid ? "支付成功" : "支付未完成", Toast.LENGTH_SHORT).show();
        });
        setupGridSpacing(recyclerView);
        recyclerView.setAdapter(adapter);
        viewModel.getGoods().observe(getViewLifecycleOwner(), adapter::setItems);
    }
}
