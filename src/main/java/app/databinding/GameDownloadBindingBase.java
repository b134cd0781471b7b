/*
 * Exposes a download row's icon, progress view and name as public fields. It takes one variable, a
 * GameBean, which setVariable forwards to the subclass's setBean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

/**
 * Base for a game download row binding: its views as public fields and the bean variable.
 */
public abstract class GameDownloadBindingBase extends ViewDataBinding {
	public final OvalImageView ivIcon;
	public final DownLoadProgress downloadProgress;
	public final TextView tvName;
	/**
	 * Stays null until setBean stores a bean; getBean returns it as is.
	 */
	protected GameBean mBean;

	protected GameDownloadBindingBase(Object bindingComponent, View root, int localFieldCount
		, OvalImageView ivIcon
		, DownLoadProgress downloadProgress
		, TextView tvName
	) {
		super(bindingComponent, root, localFieldCount);
		this.ivIcon = ivIcon;
		this.downloadProgress = downloadProgress;
		this.tvName = tvName;
	}

	public GameBean getBean() {
		return mBean;
	}

	public abstract void setBean(GameBean bean);

	/** Sets the variable by its BR id (4 = bean). */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Other ids return false and leave mBean unchanged.
		if (variableId != 4) {
			return false;
		}
		// The cast throws for a value that is not a GameBean, while null is passed on to setBean.
		setBean((GameBean) variable);
		return true;
	}
}
