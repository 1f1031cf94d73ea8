/*
 * Shows one tab of the user's vouchers, selected by the index passed to newInstance: 0 available,
 * 1 used, 2 expired. initData reads the index, sets the empty-state text and starts the query
 * through a fragment-scoped UserCouponListViewModel. Each list the ViewModel emits goes to
 * showVouchers, which rebuilds the adapter. initData uses the binding created in onCreateView, so
 * it must run after the view exists.
 */
package com.dalsalor.yiyuan.main.user.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.FSubvoucheBinding;
import com.dalsalor.yiyuan.dialog.ExplainDialog;
import com.dalsalor.yiyuan.main.user.activity.BalanceVoucherDetailActivity;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherAdapter;
import com.dalsalor.yiyuan.main.user.viewmodel.UserCouponListViewModel;
import com.dalsalor.yiyuan.utils.DensityUtils;

import java.util.List;

import listener.VoucherActionListener;

public class MyVoucherSubFragment extends BaseFragment {

    public FSubvoucheBinding binding;

    public UserCouponListViewModel viewModel;

    public int tabType;

    public static MyVoucherSubFragment newInstance(int type) {
        MyVoucherSubFragment fragment = new MyVoucherSubFragment();
        Bundle bundle = new Bundle();
        // The tab index is stored under the "p" key, which initData reads back.
        bundle.putInt("p", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initData() {
        tabType = getArguments().getInt("p");
        switch (tabType) {
            case 0:
                binding.eTitle.setText("暂无可用代金券");
                break;
            case 1:
                binding.eTitle.setText("暂未使用代金券");
                break;
            case 2:
                binding.eTitle.setText("暂无过期代金券");
                break;
            default:
                break;
        }

        viewModel = new ViewModelProvider(this).get(UserCouponListViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        viewModel.getData().observe(getViewLifecycleOwner(), this::showVouchers);
        //0-可用代金券，1-已使用代金券，2-过期代金券
        viewModel.queryVouchers(tabType + 1, this);
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FSubvoucheBinding.inflate(inflater, container, false);
        return super.initView(binding.getRoot());
    }

    public final void showVouchers(List<VoucherBase> vouchers) {
        // The empty view is shown exactly when the emitted list has no items.
        if (vouchers.size() > 0) {
            binding.empty.setVisibility(View.GONE);
        } else {
            binding.empty.setVisibility(View.VISIBLE);
        }

        // A new adapter is built for each emission, and its listener closes over that emission's
        // list, so tip indexes refer to the list currently shown.
        MyVoucherAdapter voucherListAdapter = new MyVoucherAdapter(requireActivity(), vouchers, tabType, new VoucherActionListener() {
            @Override
            public void onTipsClick(int index) {
                // The tip dialog shows the voucher's label description, anchored to the activity's
                // decor view.
                ExplainDialog.INSTANCE.getInstance(MyVoucherSubFragment.this.getContext())
                        .setDescription(vouchers.get(index).getLabelDescribe())
                        .showAt(MyVoucherSubFragment.this.getActivity().getWindow().getDecorView());
            }

            @Override
            public void onItemClick(int index) {

            }

            @Override
            public void get(int vId) {

            }

            @Override
            public void onActionClick(int vId) {
                // The action button opens the balance voucher detail screen for the voucher id it
                // receives.
                BalanceVoucherDetailActivity.Companion.start(MyVoucherSubFragment.this.getContext(), vId);
            }
        });

        // showVouchers runs on every emission, so the decoration is added only when the list has
        // none; otherwise the offsets would add up.
        if (binding.list.getItemDecorationCount() == 0) {
            final int offset = DensityUtils.dpToPx(requireActivity(), 10);
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Each item gets a 10dp gap above and below, but only while the adapter has
                    // items.
                    if (null != parent.getAdapter() && parent.getAdapter().getItemCount() != 0) {
                        outRect.set(0, offset, 0, offset);
                    }
                }
            });
        }

        binding.list.setAdapter(voucherListAdapter);
    }
}
