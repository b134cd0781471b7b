/*
 * Maps layout ids and root tags to binding classes for androidx data binding. The static block
 * fills two maps with the same keys: one gives the layout id and the other a constructor
 * reference. getDataBinder finds the name by id, checks the root's tag and calls the constructor,
 * while getLayoutId goes from a tag back to an id. A lookup this mapper cannot answer returns null
 * or 0, and collectDependencies adds the library mapper for the base adapters.
 */
package com.telvatia.platform.gamebox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.*;
import app.gamebox.core.common.databinding.*;
import com.telvatia.platform.gamebox.databinding.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The app's layout mapper: each data-binding layout, whose root carries the tag "layout/<name>_0",
 * to its binding class. BR ids: 0 _all, 4 bean, 13 viewModel, 14 voucher.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A binding constructor taking the component and the root view, so each entry can be a
     * ClassName::new reference.
     */
    private interface Factory extends BiFunction<DataBindingComponent, View, ViewDataBinding> {
    }

    /**
     * Both maps are keyed by layout name and filled only through add, so they always hold the same
     * keys; LinkedHashMap keeps registration order, which is the order getDataBinder scans.
     */
    private static final Map<String, Integer> IDS = new LinkedHashMap<>();
    private static final Map<String, Factory> BINDINGS = new LinkedHashMap<>();

    /**
     * Registering a name twice replaces its id and its factory together.
     */
    private static void add(String name, int layoutId, Factory binding) {
        IDS.put(name, layoutId);
        BINDINGS.put(name, binding);
    }

    static {
        add("activity_main", R.layout.activity_main, MainBinding::new);
        add("layout_reload", R.layout.layout_reload, ReloadLayoutBinding::new);
        add("activity_version", R.layout.activity_version, VersionBinding::new);
        add("activity_contact_us", R.layout.activity_contact_us, ContactUsBinding::new);
        add("activity_game_detail", R.layout.activity_game_detail, GameDetailBinding::new);
        add("activity_web_view", R.layout.activity_web_view, WebViewBinding::new);
        add("item_voucher", R.layout.item_voucher, VoucherItemBinding::new);
        add("item_game_icon", R.layout.item_game_icon, GameIconItemBinding::new);
        add("item_game_download", R.layout.item_game_download, GameDownloadItemBinding::new);
        add("layout_history_tags", R.layout.layout_history_tags, HistoryTagsBinding::new);
        add("layout_search_tags", R.layout.layout_search_tags, SearchTagsBinding::new);
        add("layout_hot_catalog_history", R.layout.layout_hot_catalog_history, HotCatalogHistoryBinding::new);
        add("activity_search", R.layout.activity_search, SearchBarBinding::new);
        add("activity_list", R.layout.activity_list, ListBinding::new);
        add("fragment_list_page", R.layout.fragment_list_page, ListPageBinding::new);
        add("layout_no_scroll_recycler", R.layout.layout_no_scroll_recycler, NoScrollRecyclerBinding::new);
        add("activity_real_name_auth", R.layout.activity_real_name_auth, RealNameAuthBinding::new);
        add("layout_recycler_grid", R.layout.layout_recycler_grid, RecyclerGridBinding::new);
        add("layout_recycler_list", R.layout.layout_recycler_list, RecyclerListBinding::new);
        add("layout_recycler_panel", R.layout.layout_recycler_panel, RecyclerPanelBinding::new);
        add("layout_refresh_recycler", R.layout.layout_refresh_recycler, RefreshRecyclerBinding::new);
        add("activity_splash", R.layout.activity_splash, ActivitySplashBinding::new);
        add("activity_voucher", R.layout.activity_voucher, ActivityVoucherBinding::new);
        add("fragment_validate_code_login_layout", R.layout.fragment_validate_code_login_layout, FragmentValidateCodeLoginLayoutBinding::new);
        add("fragment_reset_password", R.layout.fragment_reset_password, FragmentResetPasswordBinding::new);
        add("fragment_validate_code_register_layout", R.layout.fragment_validate_code_register_layout, FragmentValidateCodeRegisterLayoutBinding::new);
        add("activity_account", R.layout.activity_account, ActivityAccountBinding::new);
        add("activity_login_guide", R.layout.activity_login_guide, ActivityLoginGuideBinding::new);
        add("fragment_account_login", R.layout.fragment_account_login, FragmentAccountLoginBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A linear scan over the names, comparing each id by value after unboxing; the first entry
        // whose id matches wins.
        for (Map.Entry<String, Integer> e : IDS.entrySet()) {
            if (e.getValue() != layoutId) {
                continue;
            }
            Object tag = view.getTag();
            // A root without a tag cannot be checked against the layout name, so binding fails
            // loudly here.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tag must be exactly layout/<name>_0, for example layout/item_voucher_0; any
            // other value throws with both the name and the tag that was found.
            if (!tag.equals("layout/" + e.getKey() + "_0")) {
                throw new IllegalArgumentException("The tag for " + e.getKey() + " is invalid: " + tag);
            }
            return BINDINGS.get(e.getKey()).apply(component, view);
        }
        // No registered layout has this id, so null lets the data binding library ask the mappers
        // from collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // "layout/" and "_0" cannot overlap, so any tag that passes has at least nine characters
        // and the substring below stays in range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Drops the 7 characters of "layout/" and the 2 of "_0": layout/activity_main_0 becomes
        // activity_main, and an unknown name gives 0.
        Integer id = IDS.get(tag.substring(7, tag.length() - 2));
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Any id not listed here gives null.
        switch (localId) {
            case 0: return "_all";
            case 4: return "bean";
            case 13: return "viewModel";
            case 14: return "voucher";
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The library's base-adapter mapper is the only dependency, so layouts missing from this
        // table are looked up there.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
