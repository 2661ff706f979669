/*
 * Binds three layouts to their binding classes for the data binding library and names the other
 * mappers it relies on. getDataBinder turns a layout resource id into a local number 1 to 3
 * through layoutIds, confirms the root view's tag text, and constructs the binding that case
 * names. getLayoutId goes from tag text back to the resource id through FidoLayoutTags. The tables
 * are filled once in static initializers and must list the same three layouts, or a layout known
 * to one path is unknown to the other.
 */
package jp.pellazo.jp_bank.dc.bankingapp.fido;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fido.databinding.FidoAuthenticationInstallBindingImpl;
import app.fido.databinding.FidoQRCodeBindingImpl;
import app.fido.databinding.FidoQrBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FIDOAUTHENTICATION = 1;

  private static final int LAYOUT_FIDOQRCODE = 2;

  private static final int LAYOUT_LAYOUTCERTIFICATIONFOOTER = 3;

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fido_authentication, LAYOUT_FIDOAUTHENTICATION);
    layoutIds.put(R.layout.fido_qr_code, LAYOUT_FIDOQRCODE);
    layoutIds.put(R.layout.layout_certification_footer, LAYOUT_LAYOUTCERTIFICATIONFOOTER);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. Because core_android is listed, the library also
    // consults its two layouts whenever this mapper is registered.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.core_android.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.notification.DataBinderMapperImpl());
    result.add(new jp.pellazo.jp_bank.dc.bankingapp.resource.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the id is not one of the three layouts here, and null is returned. Example:
    // R.layout.fido_qr_code gives 2, and a root tagged layout/fido_qr_code_0 yields a
    // FidoQRCodeBindingImpl.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FIDOAUTHENTICATION: {
          if ("layout/fido_authentication_0".equals(tag)) {
            return new FidoAuthenticationInstallBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fido_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FIDOQRCODE: {
          if ("layout/fido_qr_code_0".equals(tag)) {
            return new FidoQRCodeBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for fido_qr_code is invalid. Received: " + tag);
        }
        // The footer layout is built as FidoQrBinding; the class comes from this case, not from
        // the layout name, so check the case before changing either.
        case  LAYOUT_LAYOUTCERTIFICATIONFOOTER: {
          if ("layout/layout_certification_footer_0".equals(tag)) {
            return new FidoQrBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for layout_certification_footer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No layout here has a multi-root case, so a known layout with a tagged first view still
    // returns null; only an untagged first view throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, turned into 0 so callers see the same not-found
    // value as layoutIds.
    Integer tmpVal = FidoLayoutTags.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class FidoLayoutTags {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(3);

    static {
      layoutTags.put("layout/fido_authentication_0", R.layout.fido_authentication);
      layoutTags.put("layout/fido_qr_code_0", R.layout.fido_qr_code);
      layoutTags.put("layout/layout_certification_footer_0", R.layout.layout_certification_footer);
    }
  }

  /**
   * The bindings here take their variables through typed setters, so no variable id has a name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
