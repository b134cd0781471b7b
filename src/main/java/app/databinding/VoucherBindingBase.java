/*
 * Exposes a voucher card's time, name and price container. It takes a VoucherBean through
 * setVariable, which hands the value to the subclass's setVoucher.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean;

/**
 * Base for a voucher card binding: its views as public fields and the voucher variable.
 */
public abstract class VoucherBindingBase extends ViewDataBinding {
	public final TextView tvTime;
	public final TextView tvName;
	public final LinearLayout priceLy;
	/**
	 * Null until setVoucher stores a voucher; getVoucher returns it unchanged.
	 */
	protected VoucherBean mVoucher;

	protected VoucherBindingBase(Object bindingComponent, View root, int localFieldCount
		, TextView tvTime
		, TextView tvName
		, LinearLayout priceLy
	) {
		super(bindingComponent, root, localFieldCount);
		this.tvTime = tvTime;
		this.tvName = tvName;
		this.priceLy = priceLy;
	}

	public VoucherBean getVoucher() {
		return mVoucher;
	}

	public abstract void setVoucher(VoucherBean voucher);

	/** Sets the variable by its BR id (14 = voucher). */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other id returns false and leaves mVoucher as it was.
		if (variableId != 14) {
			return false;
		}
		// A value that is not a VoucherBean throws ClassCastException here; null is passed on to
		// setVoucher.
		setVoucher((VoucherBean) variable);
		return true;
	}
}
