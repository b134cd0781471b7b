/*
 * Exposes a game icon cell's single image view and routes its one variable, a GameBean, to the
 * subclass's setBean.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

/**
 * Base for a game icon cell binding: its views as public fields and the bean variable.
 */
public abstract class GameIconBindingBase extends ViewDataBinding {
	public final OvalImageView ivIcon;
	/**
	 * Null until setBean stores a bean, so getBean can return null.
	 */
	protected GameBean mBean;

	protected GameIconBindingBase(Object bindingComponent, View root, int localFieldCount
		, OvalImageView ivIcon
	) {
		super(bindingComponent, root, localFieldCount);
		this.ivIcon = ivIcon;
	}

	public GameBean getBean() {
		return mBean;
	}

	public abstract void setBean(GameBean bean);

	/** Sets the variable by its BR id (4 = bean). */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Other ids fall through to false, so the caller knows this cell has no such variable.
		if (variableId != 4) {
			return false;
		}
		setBean((GameBean) variable);
		return true;
	}
}
