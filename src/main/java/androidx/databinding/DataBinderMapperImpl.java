package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.example.app_drop_shipping.BR;
import com.example.app_drop_shipping.R;
import com.example.app_drop_shipping.databinding.FragmentBeepSeparationBindingImpl;
import com.example.app_drop_shipping.databinding.FragmentCollectProductBindingImpl;
import com.example.app_drop_shipping.databinding.FragmentFinalizeSeparationBindingImpl;
import com.example.app_drop_shipping.databinding.FragmentLoginBindingImpl;
import com.example.app_drop_shipping.databinding.FragmentOrderBindingImpl;

/**
 * Stands in for the mapper the binding compiler generates (DataBindingUtil instantiates this
 * class): it turns the root of one of the app's five data-binding layouts, whose tag is
 * "layout/<name>_0", into that layout's *BindingImpl. Other layouts get null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** BR's ids and their names. */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>(4);

  static {
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.viewModel, "viewModel");
    BR_NAMES.put(BR.viewModelL, "viewModelL");
    BR_NAMES.put(BR.viewModels, "viewModels");
  }

  public DataBinderMapperImpl() {
  }

  /** The root tag a layout's root carries, or null when the layout is not a data-binding one. */
  private static String rootTag(int layoutId) {
    if (layoutId == R.layout.fragment_beep_separation) {
      return "layout/fragment_beep_separation_0";
    } else if (layoutId == R.layout.fragment_collect_product) {
      return "layout/fragment_collect_product_0";
    } else if (layoutId == R.layout.fragment_finalize_separation) {
      return "layout/fragment_finalize_separation_0";
    } else if (layoutId == R.layout.fragment_login) {
      return "layout/fragment_login_0";
    } else if (layoutId == R.layout.fragment_order) {
      return "layout/fragment_order_0";
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String expected = rootTag(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected.substring(7,
          expected.length() - 2) + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.fragment_beep_separation) {
      return new FragmentBeepSeparationBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_collect_product) {
      return new FragmentCollectProductBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_finalize_separation) {
      return new FragmentFinalizeSeparationBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_login) {
      return new FragmentLoginBindingImpl(component, view);
    } else {
      return new FragmentOrderBindingImpl(component, view);
    }
  }

  /** No layout of the app has a merge root, so there is never a binding for several views. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/fragment_beep_separation_0":
        return R.layout.fragment_beep_separation;
      case "layout/fragment_collect_product_0":
        return R.layout.fragment_collect_product;
      case "layout/fragment_finalize_separation_0":
        return R.layout.fragment_finalize_separation;
      case "layout/fragment_login_0":
        return R.layout.fragment_login;
      case "layout/fragment_order_0":
        return R.layout.fragment_order;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }
}
