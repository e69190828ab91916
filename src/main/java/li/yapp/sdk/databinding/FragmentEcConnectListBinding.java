/*
 * View binding for the EC product list screen. inflate creates the layout and passes its root to
 * bind. bind finds seven child views by id, fails on the first one missing, and casts them into
 * the constructor in a fixed order. Once built, the holder only exposes the views and the
 * FrameLayout root; it keeps no state of its own.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewFinder;

/**
 * Binds fragment_ec_connect_list: the search field, the filter and cart buttons, the count, the
 * pull-to-refresh product list and the button back to its top.
 */
public final class FragmentEcConnectListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final TextView search;
  @NonNull
  public final Button filter;
  @NonNull
  public final Button cart;
  @NonNull
  public final TextView totalCount;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final RecyclerView productList;
  @NonNull
  public final Button upwardsArrow;

  private FragmentEcConnectListBinding(@NonNull FrameLayout rootView, @NonNull TextView search, @NonNull Button filter,
      @NonNull Button cart, @NonNull TextView totalCount, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView productList, @NonNull Button upwardsArrow) {
    this.rootView = rootView;
    this.search = search;
    this.filter = filter;
    this.cart = cart;
    this.totalCount = totalCount;
    this.swipeRefresh = swipeRefresh;
    this.productList = productList;
    this.upwardsArrow = upwardsArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root comes back; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ec_connect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that the layout lacks. */
  @NonNull
  public static FragmentEcConnectListBinding bind(@NonNull View rootView) {
    // The order of the ids fixes the indices read in the constructor call below, from search at 0
    // to upwards_arrow at 6; adding a view means extending both places.
    int[] ids = {R.id.search, R.id.filter, R.id.cart, R.id.total_count, R.id.swipe_refresh, R.id.product_list, R.id.upwards_arrow};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewFinder.findChildView(ids[i], rootView);
      // The search stops at the first id that is not found, so later views are not looked up at
      // all.
      if (views[i] == null) {
        // getResourceName gives the full resource name, such as li.yapp.sdk:id/cart, which
        // identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root must be a FrameLayout and each view must have the type cast here, otherwise a
    // ClassCastException is thrown.
    return new FragmentEcConnectListBinding((FrameLayout) rootView, (TextView) views[0], (Button) views[1], (Button) views[2],
        (TextView) views[3], (SwipeRefreshLayout) views[4], (RecyclerView) views[5], (Button) views[6]);
  }
}
