/*
 * Maps Android layout resource ids to this module's data binding classes, and maps binding tags
 * and BR ids back to layout ids and property names. Each getDataBinder call first turns the
 * resource id into a local index from 1 to 28 through resourceToLayoutId. It then checks the root
 * view's tag against the one string expected for that layout before building the matching binding.
 * getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup; all three
 * tables are filled in static initializers and only read afterwards, while collectDependencies
 * supplies the other modules' mappers for lookups this class cannot answer.
 */
package com.bravilin.dailyyoga;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.dailyyoga.databinding.BaseFragmentListBindingImpl;
import com.bravilin.dailyyoga.databinding.BaseItemRecyclerBindingImpl;
import com.bravilin.dailyyoga.databinding.DialogBaseLayoutBindingImpl;
import com.bravilin.dailyyoga.databinding.DialogCountdown2LayoutBindingImpl;
import com.bravilin.dailyyoga.databinding.DialogEditInfoBindingImpl;
import com.bravilin.dailyyoga.databinding.DialogEtLayoutBindingImpl;
import com.bravilin.dailyyoga.databinding.DialogHintLayoutBindingImpl;
import com.bravilin.dailyyoga.databinding.DialogListLayoutBindingImpl;
import com.bravilin.dailyyoga.databinding.DialogPermissonCommentBindingImpl;
import com.bravilin.dailyyoga.databinding.DialogVipOpenBindingImpl;
import com.bravilin.dailyyoga.databinding.EmptyListLayoutBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentGuideInBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentHealthCenterBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentHomePageBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentMineBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentPersonalFourBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentPersonalOneBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentPersonalThreeBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentPersonalTwoBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentTabHomeBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentTutorialBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentTutorialsDetailsBindingImpl;
import com.bravilin.dailyyoga.databinding.FragmentVipBindingImpl;
import com.bravilin.dailyyoga.databinding.ItemDialogBindingImpl;
import com.bravilin.dailyyoga.databinding.ItemGoodBindingImpl;
import com.bravilin.dailyyoga.databinding.ItemTutorialsBeanBindingImpl;
import com.bravilin.dailyyoga.databinding.MineItemBindingImpl;
import com.bravilin.dailyyoga.databinding.TutorialFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A new layout needs an entry in resourceToLayoutId, a case in each getDataBinder that should
 * build it, and a key in InnerLayoutIdLookup, all using the same layout name, or its binding is
 * never created here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local indices 1 to 28 used as switch labels
   * below; the capacity of 28 matches the entry count. SparseIntArray.get returns 0 for a missing
   * key, which is why no layout is given index 0.
   */
  public static final SparseIntArray resourceToLayoutId = new SparseIntArray(28);

  static {
    // Indices follow the alphabetical order of the layout names, but the switch only relies on
    // each index matching its own layout, not on that order.
    resourceToLayoutId.put(R.layout.base_fragment_list, 1);
    resourceToLayoutId.put(R.layout.base_item_recycler, 2);
    resourceToLayoutId.put(R.layout.dialog_base_layout, 3);
    resourceToLayoutId.put(R.layout.dialog_countdown2_layout, 4);
    resourceToLayoutId.put(R.layout.dialog_edit_info, 5);
    resourceToLayoutId.put(R.layout.dialog_et_layout, 6);
    resourceToLayoutId.put(R.layout.dialog_hint_layout, 7);
    resourceToLayoutId.put(R.layout.dialog_list_layout, 8);
    resourceToLayoutId.put(R.layout.dialog_permisson_comment, 9);
    resourceToLayoutId.put(R.layout.dialog_vip_open, 10);
    resourceToLayoutId.put(R.layout.empty_list_layout, 11);
    resourceToLayoutId.put(R.layout.fragment_guide_in, 12);
    resourceToLayoutId.put(R.layout.fragment_health_center, 13);
    resourceToLayoutId.put(R.layout.fragment_home_page, 14);
    resourceToLayoutId.put(R.layout.fragment_mine, 15);
    resourceToLayoutId.put(R.layout.fragment_personal_four, 16);
    resourceToLayoutId.put(R.layout.fragment_personal_one, 17);
    resourceToLayoutId.put(R.layout.fragment_personal_three, 18);
    resourceToLayoutId.put(R.layout.fragment_personal_two, 19);
    resourceToLayoutId.put(R.layout.fragment_tab_home, 20);
    resourceToLayoutId.put(R.layout.fragment_tutorial, 21);
    resourceToLayoutId.put(R.layout.fragment_tutorials_details, 22);
    resourceToLayoutId.put(R.layout.fragment_vip, 23);
    resourceToLayoutId.put(R.layout.item_dialog, 24);
    resourceToLayoutId.put(R.layout.item_good, 25);
    resourceToLayoutId.put(R.layout.item_tutorials_bean, 26);
    resourceToLayoutId.put(R.layout.mine_item, 27);
    resourceToLayoutId.put(R.layout.tutorial_fragment_list, 28);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: getDataBinder(c, v, R.layout.fragment_mine) finds 15 here, while a layout id from
    // another module finds nothing and gets 0.
    int localizedLayoutId = resourceToLayoutId.get(layoutId);
    // Zero means the layout is not one of this module's, so the method falls through to return
    // null instead of throwing, leaving the layout to another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unrelated
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      // A bound root with no tag cannot be matched to its expected tag string, so it is treated as
      // an error rather than as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; a different string, or a tag that is not a
      // String at all, fails equals and reaches the throw.
      switch(localizedLayoutId) {
        case  1: {
          // Comparing from the literal side means a tag set to another layout's string, such as
          // layout/fragment_vip_0 on a base_fragment_list root, is rejected here.
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, so a non-String
          // tag shows its toString value.
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_countdown2_layout_0".equals(tag)) {
            return new DialogCountdown2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_countdown2_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_edit_info_0".equals(tag)) {
            return new DialogEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_info is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_vip_open_0".equals(tag)) {
            return new DialogVipOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_open is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_guide_in_0".equals(tag)) {
            return new FragmentGuideInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_in is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_health_center_0".equals(tag)) {
            return new FragmentHealthCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_center is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_personal_four_0".equals(tag)) {
            return new FragmentPersonalFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_four is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_personal_one_0".equals(tag)) {
            return new FragmentPersonalOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_one is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_personal_three_0".equals(tag)) {
            return new FragmentPersonalThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_three is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_personal_two_0".equals(tag)) {
            return new FragmentPersonalTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_two is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_tutorials_details_0".equals(tag)) {
            return new FragmentTutorialsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorials_details is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_tutorials_bean_0".equals(tag)) {
            return new ItemTutorialsBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorials_bean is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/mine_item_0".equals(tag)) {
            // Unlike the other cases, MineItemBindingImpl is built from a View array, so the
            // single root is wrapped in a one-element array; the array overload below creates the
            // same class.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/tutorial_fragment_list_0".equals(tag)) {
            return new TutorialFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in resourceToLayoutId, because each index from 1 to
    // 28 has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for layouts bound from several root views; only mine_item is handled, so any other
   * layout of this module, even a known one, yields null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; R.layout.mine_item gives 27.
    int localizedLayoutId = resourceToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining roots are passed to the binding as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indices other than 27 match no case and end in return null.
      switch(localizedLayoutId) {
        // A mine_item root tagged layout/mine_item_0 gets the whole array passed on; any other tag
        // on that root throws.
        case  27: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into an R.layout id, the inverse of the tag checks in getDataBinder;
   * for example "layout/item_good_0" returns R.layout.item_good.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key gives null, which is turned into 0 below
    // instead of being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a BR id, for example 21 gives "title" and 24 gives "viewModel";
   * ids outside 0 to 24 get null from SparseArray.get.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with a capacity of 12 matching the twelve add calls. Each
   * entry is the mapper of a library module whose layouts or BR ids this class does not cover.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The androidx base adapters mapper comes first, followed by the mappers of the app's library
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.teenager.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to property name table read by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * Its 25 entries cover ids 0 through 24 with no gaps, which is the range convertBrIdToString
     * can answer.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is "_all", the name data binding uses for a change to every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "goodInfo");
      sKeys.put(7, "icon");
      sKeys.put(8, "imgRs");
      sKeys.put(9, "isGone");
      sKeys.put(10, "lineColor");
      sKeys.put(11, "loadMoreState");
      sKeys.put(12, "onClickBack");
      sKeys.put(13, "onClickCancel");
      sKeys.put(14, "onClickClose");
      sKeys.put(15, "onClickConfirm");
      sKeys.put(16, "onClickGotoComment");
      sKeys.put(17, "onClickJump");
      sKeys.put(18, "onItemClickListener");
      sKeys.put(19, "page");
      sKeys.put(20, "position");
      sKeys.put(21, "title");
      sKeys.put(22, "titleColor");
      sKeys.put(23, "url");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Holds the tag to layout id table read by getLayoutId.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Its keys are exactly the tag strings accepted in getDataBinder and its values exactly the
     * keys of resourceToLayoutId, 28 in each; changing one table without the others makes
     * getLayoutId and getDataBinder disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key is the layout name between "layout/" and "_0", so adding a layout means following
      // the same pattern used by the tag check in its switch case.
      sKeys.put("layout/base_fragment_list_0", R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_countdown2_layout_0", R.layout.dialog_countdown2_layout);
      sKeys.put("layout/dialog_edit_info_0", R.layout.dialog_edit_info);
      sKeys.put("layout/dialog_et_layout_0", R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_permisson_comment_0", R.layout.dialog_permisson_comment);
      sKeys.put("layout/dialog_vip_open_0", R.layout.dialog_vip_open);
      sKeys.put("layout/empty_list_layout_0", R.layout.empty_list_layout);
      sKeys.put("layout/fragment_guide_in_0", R.layout.fragment_guide_in);
      sKeys.put("layout/fragment_health_center_0", R.layout.fragment_health_center);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_personal_four_0", R.layout.fragment_personal_four);
      sKeys.put("layout/fragment_personal_one_0", R.layout.fragment_personal_one);
      sKeys.put("layout/fragment_personal_three_0", R.layout.fragment_personal_three);
      sKeys.put("layout/fragment_personal_two_0", R.layout.fragment_personal_two);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorials_details_0", R.layout.fragment_tutorials_details);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_dialog_0", R.layout.item_dialog);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_tutorials_bean_0", R.layout.item_tutorials_bean);
      sKeys.put("layout/mine_item_0", R.layout.mine_item);
      sKeys.put("layout/tutorial_fragment_list_0", R.layout.tutorial_fragment_list);
    }
  }
}
