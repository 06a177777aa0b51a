/*
 * Maps Android layout resource ids to the data binding classes that wrap inflated views, and maps
 * tags and variable ids back to names. Each known layout appears in three places that must agree:
 * INTERNAL_LAYOUT_ID_LOOKUP gives it a small local number, a case in the single-view getDataBinder
 * is keyed by that number and checks the root tag, and InnerLayoutIdLookup maps the same tag back
 * to the resource id. getDataBinder goes from resource id to local number to tag check to a new
 * binding instance, while getLayoutId runs the other way, from a tag string to a resource id. All
 * tables are filled in static initializers when the class loads.
 */
package com.velnerel.accountants;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.accountants.databinding.ActivityChapterListBindingImpl;
import com.velnerel.accountants.databinding.ActivityFavoriteBindingImpl;
import com.velnerel.accountants.databinding.ActivityLoginBindingImpl;
import com.velnerel.accountants.databinding.ActivityMainBindingImpl;
import com.velnerel.accountants.databinding.ActivityQuestionDetailBindingImpl;
import com.velnerel.accountants.databinding.ActivitySelectSubjectBindingImpl;
import com.velnerel.accountants.databinding.ActivityWrongBookBindingImpl;
import com.velnerel.accountants.databinding.DialogLoadingBindingImpl;
import com.velnerel.accountants.databinding.DialogMessageBindingImpl;
import com.velnerel.accountants.databinding.DialogQuestionIndexBindingImpl;
import com.velnerel.accountants.databinding.DialogVipBindingImpl;
import com.velnerel.accountants.databinding.FragmentFindBindingImpl;
import com.velnerel.accountants.databinding.FragmentHomeBindingImpl;
import com.velnerel.accountants.databinding.FragmentMineBindingImpl;
import com.velnerel.accountants.databinding.FragmentQuestionAnswerBindingImpl;
import com.velnerel.accountants.databinding.FragmentVipBindingImpl;
import com.velnerel.accountants.databinding.ItemQuestionIndexBindingImpl;
import com.velnerel.accountants.databinding.ItemQuestionOptionBindingImpl;
import com.velnerel.accountants.databinding.ItemSubjectBindingImpl;
import com.velnerel.accountants.databinding.ItemVipBindingImpl;
import com.velnerel.accountants.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here answers null or 0 for input it does not know rather than throwing, except when
 * a known layout's view carries a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 21 with no gaps; none may be 0, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder treats 0 as an unknown layout, so a new layout takes the
   * next free number.
   */
  private static final int LAYOUT_ACTIVITYCHAPTERLIST = 1;

  private static final int LAYOUT_ACTIVITYFAVORITE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 5;

  private static final int LAYOUT_ACTIVITYSELECTSUBJECT = 6;

  private static final int LAYOUT_ACTIVITYWRONGBOOK = 7;

  private static final int LAYOUT_DIALOGLOADING = 8;

  private static final int LAYOUT_DIALOGMESSAGE = 9;

  private static final int LAYOUT_DIALOGQUESTIONINDEX = 10;

  private static final int LAYOUT_DIALOGVIP = 11;

  private static final int LAYOUT_FRAGMENTFIND = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTQUESTIONANSWER = 15;

  private static final int LAYOUT_FRAGMENTVIP = 16;

  private static final int LAYOUT_ITEMQUESTIONINDEX = 17;

  private static final int LAYOUT_ITEMQUESTIONOPTION = 18;

  private static final int LAYOUT_ITEMSUBJECT = 19;

  private static final int LAYOUT_ITEMVIP = 20;

  private static final int LAYOUT_LAYOUTHEADBAR = 21;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the capacity 21 equals
   * the count of put calls below, so it starts large enough for all of them.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs one R.layout id with one constant; if two layouts shared a constant, both
    // would reach the same switch case and one of them would always fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_list, LAYOUT_ACTIVITYCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_subject, LAYOUT_ACTIVITYSELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_book, LAYOUT_ACTIVITYWRONGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_index, LAYOUT_DIALOGQUESTIONINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_answer, LAYOUT_FRAGMENTQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_index, LAYOUT_ITEMQUESTIONINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_option, LAYOUT_ITEMQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject, LAYOUT_ITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
  }

  /**
   * Builds the binding for a single-root layout. Example: a view inflated from
   * R.layout.fragment_home looks up 13, enters case LAYOUT_FRAGMENTHOME, and with tag
   * "layout/fragment_home_0" returns a new FragmentHomeBindingImpl; the same view with any other
   * tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get with no default returns 0 for any id not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check, so a view from an unrelated layout never throws here
    // even if it has no tag.
    if(localizedLayoutId > 0) {
      // A null tag is rejected before the switch with its own message, instead of falling into a
      // per-layout "invalid" message that would print null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next, and
      // since the table only holds the numbers 1 to 21, each of which has a case, the switch never
      // ends without a result for a known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAPTERLIST: {
          // The constant is on the left of equals, and it must match the corresponding key in
          // InnerLayoutIdLookup character for character, or getLayoutId and this check would
          // disagree about the same view.
          if("layout/activity_chapter_list_0".equals(tag)) {
            return new ActivityChapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITE: {
          if("layout/activity_favorite_0".equals(tag)) {
            return new ActivityFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
          if("layout/activity_question_detail_0".equals(tag)) {
            return new ActivityQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSUBJECT: {
          if("layout/activity_select_subject_0".equals(tag)) {
            return new ActivitySelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRONGBOOK: {
          if("layout/activity_wrong_book_0".equals(tag)) {
            return new ActivityWrongBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_book is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONINDEX: {
          if("layout/dialog_question_index_0".equals(tag)) {
            return new DialogQuestionIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_index is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONANSWER: {
          if("layout/fragment_question_answer_0".equals(tag)) {
            return new FragmentQuestionAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONINDEX: {
          if("layout/item_question_index_0".equals(tag)) {
            return new ItemQuestionIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONOPTION: {
          if("layout/item_question_option_0".equals(tag)) {
            return new ItemQuestionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECT: {
          if("layout/item_subject_0".equals(tag)) {
            return new ItemSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADBAR: {
          if("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Array form for layouts whose content has several root views. No layout here is built by this
   * form, so it returns null for every input; the one exception is a known layout whose first view
   * has a null tag, which throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; a null element at index 0 would throw
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/item_vip_0" into
   * R.layout.item_vip. Null or unknown tags give 0, which Android never uses as a valid resource
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so a miss yields null and is turned into 0 here instead of
    // being unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id back into its name through InnerBrLookup; an id outside 0 to 17 gives null
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted alongside this one; here only the base adapters
   * mapper from the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 equals the number of mappers added below. Adding a dependency only means
    // the list grows past that size.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids from 0 to 17 mapped to their names, with 0 given to "_all" and the rest in
   * alphabetical order.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 18 equals the number of put calls, one for each id from 0 through 17.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Keys are put in ascending order, so each SparseArray put lands at the end of its sorted
      // key array and shifts no existing entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityViewModel");
      sKeys.put(2, "appViewModel");
      sKeys.put(3, "count");
      sKeys.put(4, "currentIndex");
      sKeys.put(5, "index");
      sKeys.put(6, "item");
      sKeys.put(7, "loadMoreState");
      sKeys.put(8, "onClickBack");
      sKeys.put(9, "onClickJump");
      sKeys.put(10, "onClickListener");
      sKeys.put(11, "page");
      sKeys.put(12, "previewModel");
      sKeys.put(13, "rightNumber");
      sKeys.put(14, "totalNumber");
      sKeys.put(15, "url");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "wrongNumber");
    }
  }

  /**
   * Tag strings mapped to R.layout ids; its twenty-one keys are exactly the tags getDataBinder
   * accepts, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 21 rounds up to 32 buckets with
     * a resize threshold of 24, so the 21 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_chapter_list_0", R.layout.activity_chapter_list);
      sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
      sKeys.put("layout/activity_select_subject_0", R.layout.activity_select_subject);
      sKeys.put("layout/activity_wrong_book_0", R.layout.activity_wrong_book);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_question_index_0", R.layout.dialog_question_index);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_question_answer_0", R.layout.fragment_question_answer);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_question_index_0", R.layout.item_question_index);
      sKeys.put("layout/item_question_option_0", R.layout.item_question_option);
      sKeys.put("layout/item_subject_0", R.layout.item_subject);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      // A layout added to the other tables also needs its tag here, or getLayoutId returns 0 for
      // it while getDataBinder still accepts its views.
      sKeys.put("layout/layout_head_bar_0", R.layout.layout_head_bar);
    }
  }
}
