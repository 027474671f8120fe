/*
 * Resolves the root view of an inflated layout to its data binding object. A layout resource id
 * plus the root view's tag pick one of 48 binding classes, and a tag string can also be turned
 * back into a resource id. A SparseIntArray maps each layout resource id to a local number from 1
 * to 48. The switch in getDataBinder uses that number to choose the binding class, after checking
 * the root's tag against the expected "layout/<name>_0" string. Two holder classes, loaded on
 * first use, answer the reverse lookups: tag to layout id, and binding variable id to name.
 * collectDependencies returns four further mappers as this mapper's dependencies.
 */
package com.alvevex.viphd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.viphd.databinding.ActivityCourseMainLayoutBindingImpl;
import com.alvevex.viphd.databinding.ActivityFeedbackListBindingImpl;
import com.alvevex.viphd.databinding.ActivityForgetBindingImpl;
import com.alvevex.viphd.databinding.ActivityLoginBindingImpl;
import com.alvevex.viphd.databinding.ActivityMainBindingImpl;
import com.alvevex.viphd.databinding.ActivityMessageListBindingImpl;
import com.alvevex.viphd.databinding.ActivitySplashBindingImpl;
import com.alvevex.viphd.databinding.ActivityWebViewLayoutBindingImpl;
import com.alvevex.viphd.databinding.ActivityYtPlayerBindingImpl;
import com.alvevex.viphd.databinding.FragmentCalendarBindingImpl;
import com.alvevex.viphd.databinding.FragmentDirectBindingImpl;
import com.alvevex.viphd.databinding.FragmentFeedbackBindingImpl;
import com.alvevex.viphd.databinding.FragmentFeedbackDetailBindingImpl;
import com.alvevex.viphd.databinding.FragmentForgetBindingImpl;
import com.alvevex.viphd.databinding.FragmentHomeBindingImpl;
import com.alvevex.viphd.databinding.FragmentLoginBindingImpl;
import com.alvevex.viphd.databinding.FragmentMessageCenterBindingImpl;
import com.alvevex.viphd.databinding.FragmentMessageDetailBindingImpl;
import com.alvevex.viphd.databinding.FragmentMineBindingImpl;
import com.alvevex.viphd.databinding.FragmentMineDownloadBindingImpl;
import com.alvevex.viphd.databinding.FragmentMineInvalidCourseBindingImpl;
import com.alvevex.viphd.databinding.FragmentOutlineBindingImpl;
import com.alvevex.viphd.databinding.FragmentSettingBindingImpl;
import com.alvevex.viphd.databinding.ItemHomeTabBindingImpl;
import com.alvevex.viphd.databinding.ItemLivingBindingImpl;
import com.alvevex.viphd.databinding.ItemLivingDateTitleBindingImpl;
import com.alvevex.viphd.databinding.ItemMineCourseBindingImpl;
import com.alvevex.viphd.databinding.ItemMineMenuBindingImpl;
import com.alvevex.viphd.databinding.ItemMineSettingTabBindingImpl;
import com.alvevex.viphd.databinding.ItemMineSettingTabCheckboxBindingImpl;
import com.alvevex.viphd.databinding.ItemOutlineChapterBindingImpl;
import com.alvevex.viphd.databinding.ItemOutlineCourseSectionBindingImpl;
import com.alvevex.viphd.databinding.ItemOutlineSectionBindingImpl;
import com.alvevex.viphd.databinding.ItemTeacherBindingImpl;
import com.alvevex.viphd.databinding.LayoutCompleteBindingImpl;
import com.alvevex.viphd.databinding.LayoutProtocolBindingImpl;
import com.alvevex.viphd.databinding.ToolbarBindingImpl;
import com.alvevex.viphd.databinding.WidgetClassContactLayoutBindingImpl;
import com.alvevex.viphd.databinding.WidgetCommonTipsBindingImpl;
import com.alvevex.viphd.databinding.WidgetDevLayoutBindingImpl;
import com.alvevex.viphd.databinding.WidgetMineEditPhoneNumLayoutBindingImpl;
import com.alvevex.viphd.databinding.WidgetMineEditPswLayoutBindingImpl;
import com.alvevex.viphd.databinding.WidgetPlayerControllerBindingImpl;
import com.alvevex.viphd.databinding.WidgetPlayerControllerLightBindingImpl;
import com.alvevex.viphd.databinding.WidgetPlayerControllerProgressBindingImpl;
import com.alvevex.viphd.databinding.WidgetPlayerControllerVolumeBindingImpl;
import com.alvevex.viphd.databinding.WidgetSuccessBindingImpl;
import com.alvevex.viphd.databinding.WidgetWatchHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in the getDataBinder switch with its tag string, and an
 * entry in InnerLayoutIdLookup. If a layout is added or renamed without updating all four, one
 * direction of lookup fails. For example, a missing switch case lets getDataBinder fall through to
 * null, and a missing tag entry makes getLayoutId answer 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 48 with no gaps and no repeats, one per layout. They start at 1
   * because SparseIntArray.get returns 0 for a key it does not hold, so 0 means a layout this
   * mapper does not know. A layout given the number 0 would be treated as foreign, and
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYCOURSEMAINLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 2;

  private static final int LAYOUT_ACTIVITYFORGET = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYWEBVIEWLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYYTPLAYER = 9;

  private static final int LAYOUT_FRAGMENTCALENDAR = 10;

  private static final int LAYOUT_FRAGMENTDIRECT = 11;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 12;

  private static final int LAYOUT_FRAGMENTFEEDBACKDETAIL = 13;

  private static final int LAYOUT_FRAGMENTFORGET = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 17;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_FRAGMENTMINEDOWNLOAD = 20;

  private static final int LAYOUT_FRAGMENTMINEINVALIDCOURSE = 21;

  private static final int LAYOUT_FRAGMENTOUTLINE = 22;

  private static final int LAYOUT_FRAGMENTSETTING = 23;

  private static final int LAYOUT_ITEMHOMETAB = 24;

  private static final int LAYOUT_ITEMLIVING = 25;

  private static final int LAYOUT_ITEMLIVINGDATETITLE = 26;

  private static final int LAYOUT_ITEMMINECOURSE = 27;

  private static final int LAYOUT_ITEMMINEMENU = 28;

  private static final int LAYOUT_ITEMMINESETTINGTAB = 29;

  private static final int LAYOUT_ITEMMINESETTINGTABCHECKBOX = 30;

  private static final int LAYOUT_ITEMOUTLINECHAPTER = 31;

  private static final int LAYOUT_ITEMOUTLINECOURSESECTION = 32;

  private static final int LAYOUT_ITEMOUTLINESECTION = 33;

  private static final int LAYOUT_ITEMTEACHER = 34;

  private static final int LAYOUT_LAYOUTCOMPLETE = 35;

  private static final int LAYOUT_LAYOUTPROTOCOL = 36;

  private static final int LAYOUT_TOOLBAR = 37;

  private static final int LAYOUT_WIDGETCLASSCONTACTLAYOUT = 38;

  private static final int LAYOUT_WIDGETCOMMONTIPS = 39;

  private static final int LAYOUT_WIDGETDEVLAYOUT = 40;

  private static final int LAYOUT_WIDGETMINEEDITPHONENUMLAYOUT = 41;

  private static final int LAYOUT_WIDGETMINEEDITPSWLAYOUT = 42;

  private static final int LAYOUT_WIDGETPLAYERCONTROLLER = 43;

  private static final int LAYOUT_WIDGETPLAYERCONTROLLERLIGHT = 44;

  private static final int LAYOUT_WIDGETPLAYERCONTROLLERPROGRESS = 45;

  private static final int LAYOUT_WIDGETPLAYERCONTROLLERVOLUME = 46;

  private static final int LAYOUT_WIDGETSUCCESS = 47;

  /**
   * Highest local number; it equals the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_WIDGETWATCHHISTORY = 48;

  /**
   * Keyed by R.layout resource id, valued by the local number above. Translating the scattered
   * resource ids to 1–48 first lets getDataBinder switch over the compact constants. The initial
   * capacity of 48 equals the number of entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it. If two layouts
    // shared a constant, the second would reach the first one's case, fail its tag test and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_main_layout, LAYOUT_ACTIVITYCOURSEMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_layout, LAYOUT_ACTIVITYWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yt_player, LAYOUT_ACTIVITYYTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct, LAYOUT_FRAGMENTDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_detail, LAYOUT_FRAGMENTFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget, LAYOUT_FRAGMENTFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center, LAYOUT_FRAGMENTMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_download, LAYOUT_FRAGMENTMINEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_invalid_course, LAYOUT_FRAGMENTMINEINVALIDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outline, LAYOUT_FRAGMENTOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living, LAYOUT_ITEMLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_date_title, LAYOUT_ITEMLIVINGDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_course, LAYOUT_ITEMMINECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_menu, LAYOUT_ITEMMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_setting_tab, LAYOUT_ITEMMINESETTINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_setting_tab_checkbox, LAYOUT_ITEMMINESETTINGTABCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outline_chapter, LAYOUT_ITEMOUTLINECHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outline_course_section, LAYOUT_ITEMOUTLINECOURSESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outline_section, LAYOUT_ITEMOUTLINESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher, LAYOUT_ITEMTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complete, LAYOUT_LAYOUTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_protocol, LAYOUT_LAYOUTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_class_contact_layout, LAYOUT_WIDGETCLASSCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_tips, LAYOUT_WIDGETCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_dev_layout, LAYOUT_WIDGETDEVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_mine_edit_phone_num_layout, LAYOUT_WIDGETMINEEDITPHONENUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_mine_edit_psw_layout, LAYOUT_WIDGETMINEEDITPSWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_player_controller, LAYOUT_WIDGETPLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_player_controller_light, LAYOUT_WIDGETPLAYERCONTROLLERLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_player_controller_progress, LAYOUT_WIDGETPLAYERCONTROLLERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_player_controller_volume, LAYOUT_WIDGETPLAYERCONTROLLERVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_success, LAYOUT_WIDGETSUCCESS);
    // Last of the 48 entries, matching both the highest constant and the 48 keys in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_watch_history, LAYOUT_WIDGETWATCHHISTORY);
  }

  /**
   * Builds the binding object for a single root view. The layout id is first reduced to its local
   * number, and an unknown id returns null without touching the view. For a known id the root must
   * carry a tag equal to the exact string expected for that layout, otherwise the call throws. A
   * match constructs a new binding from the component and the view, so each successful call
   * returns a new instance.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for any resource id not added in the static block, and the next
    // test turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A view of a foreign layout can
      // carry any tag, or none, and still gets null back rather than an exception. A null view
      // throws NullPointerException at this call.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. That case fails with
      // a plain RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, and every case either
      // returns or throws. The switch therefore never falls through, and the final return is
      // reached only for ids the lookup does not hold.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEMAINLAYOUT: {
          // The literal is the receiver of equals, so a non-String tag, or a String naming another
          // layout, compares false instead of throwing. Only the exact text passes.
          if ("layout/activity_course_main_layout_0".equals(tag)) {
            return new ActivityCourseMainLayoutBindingImpl(component, view);
          }
          // Reaching here means the view was tagged, but for another layout or with a non-String
          // value; the message prints the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_course_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLIST: {
          if ("layout/activity_feedback_list_0".equals(tag)) {
            return new ActivityFeedbackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWLAYOUT: {
          if ("layout/activity_web_view_layout_0".equals(tag)) {
            return new ActivityWebViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYTPLAYER: {
          if ("layout/activity_yt_player_0".equals(tag)) {
            return new ActivityYtPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yt_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECT: {
          if ("layout/fragment_direct_0".equals(tag)) {
            return new FragmentDirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_direct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDETAIL: {
          if ("layout/fragment_feedback_detail_0".equals(tag)) {
            return new FragmentFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGET: {
          if ("layout/fragment_forget_0".equals(tag)) {
            return new FragmentForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget is invalid. Received: " + tag);
        }
        // Worked case: R.layout.fragment_home maps to 15 in the lookup, so control lands here. A
        // root tagged "layout/fragment_home_0" yields a new FragmentHomeBindingImpl. A root tagged
        // "layout/fragment_mine_0" throws below, even though that tag is valid for number 19.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECENTER: {
          if ("layout/fragment_message_center_0".equals(tag)) {
            return new FragmentMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
          if ("layout/fragment_message_detail_0".equals(tag)) {
            return new FragmentMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEDOWNLOAD: {
          if ("layout/fragment_mine_download_0".equals(tag)) {
            return new FragmentMineDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEINVALIDCOURSE: {
          if ("layout/fragment_mine_invalid_course_0".equals(tag)) {
            return new FragmentMineInvalidCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_invalid_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTLINE: {
          if ("layout/fragment_outline_0".equals(tag)) {
            return new FragmentOutlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            return new ItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVING: {
          if ("layout/item_living_0".equals(tag)) {
            return new ItemLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGDATETITLE: {
          if ("layout/item_living_date_title_0".equals(tag)) {
            return new ItemLivingDateTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_date_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECOURSE: {
          if ("layout/item_mine_course_0".equals(tag)) {
            return new ItemMineCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMENU: {
          if ("layout/item_mine_menu_0".equals(tag)) {
            return new ItemMineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINESETTINGTAB: {
          if ("layout/item_mine_setting_tab_0".equals(tag)) {
            return new ItemMineSettingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_setting_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINESETTINGTABCHECKBOX: {
          if ("layout/item_mine_setting_tab_checkbox_0".equals(tag)) {
            return new ItemMineSettingTabCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_setting_tab_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINECHAPTER: {
          if ("layout/item_outline_chapter_0".equals(tag)) {
            return new ItemOutlineChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINECOURSESECTION: {
          if ("layout/item_outline_course_section_0".equals(tag)) {
            return new ItemOutlineCourseSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_course_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINESECTION: {
          if ("layout/item_outline_section_0".equals(tag)) {
            return new ItemOutlineSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHER: {
          if ("layout/item_teacher_0".equals(tag)) {
            return new ItemTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLETE: {
          if ("layout/layout_complete_0".equals(tag)) {
            return new LayoutCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROTOCOL: {
          if ("layout/layout_protocol_0".equals(tag)) {
            return new LayoutProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCLASSCONTACTLAYOUT: {
          if ("layout/widget_class_contact_layout_0".equals(tag)) {
            return new WidgetClassContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_class_contact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONTIPS: {
          if ("layout/widget_common_tips_0".equals(tag)) {
            return new WidgetCommonTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDEVLAYOUT: {
          if ("layout/widget_dev_layout_0".equals(tag)) {
            return new WidgetDevLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dev_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMINEEDITPHONENUMLAYOUT: {
          if ("layout/widget_mine_edit_phone_num_layout_0".equals(tag)) {
            return new WidgetMineEditPhoneNumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_mine_edit_phone_num_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMINEEDITPSWLAYOUT: {
          if ("layout/widget_mine_edit_psw_layout_0".equals(tag)) {
            return new WidgetMineEditPswLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_mine_edit_psw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPLAYERCONTROLLER: {
          if ("layout/widget_player_controller_0".equals(tag)) {
            return new WidgetPlayerControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPLAYERCONTROLLERLIGHT: {
          if ("layout/widget_player_controller_light_0".equals(tag)) {
            return new WidgetPlayerControllerLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_player_controller_light is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPLAYERCONTROLLERPROGRESS: {
          if ("layout/widget_player_controller_progress_0".equals(tag)) {
            return new WidgetPlayerControllerProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_player_controller_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPLAYERCONTROLLERVOLUME: {
          if ("layout/widget_player_controller_volume_0".equals(tag)) {
            return new WidgetPlayerControllerVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_player_controller_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSUCCESS: {
          if ("layout/widget_success_0".equals(tag)) {
            return new WidgetSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_success is invalid. Received: " + tag);
        }
        // Highest case, number 48. A layout added after it needs its own case here, or
        // getDataBinder returns null for it despite its lookup entry.
        case  LAYOUT_WIDGETWATCHHISTORY: {
          if ("layout/widget_watch_history_0".equals(tag)) {
            return new WidgetWatchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_watch_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant taking an array of root views. A null or empty array gives null at once. For a known
   * layout it checks that the first root carries a tag and throws if it does not. No binding is
   * constructed here, so every call that does not throw returns null, whatever layout id is
   * passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so neither a null array nor an empty one causes an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined and the other elements are not read. A null first
      // element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown layout ids alike once the tag check has passed.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: turns a root's tag string into its R.layout id. A
   * null tag and any string absent from InnerLayoutIdLookup both give 0. For example,
   * "layout/toolbar_0" returns R.layout.toolbar, while "layout/toolbar" or "layout/toolbar_1"
   * returns 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and runs its static block, so the
    // map is built on the first call rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly. That is the same not-found value INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its numeric id in InnerBrLookup. Ids 0 to 4 are
   * known; for example, 2 gives "click" and 4 gives "viewmodel". Any other id, negative ones
   * included, returns null, since SparseArray.get yields null for absent keys and nothing here
   * replaces it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding four other mappers in a fixed order. The first is the
   * androidx base adapters mapper, then two from library packages, then one from this app's base
   * package. The capacity of 4 equals the number added, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alvevex.viphd.base.DataBinderMapperImpl());
    result.add(new osp.leobert.android.davinci.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable ids 0 to 4 and their names for convertBrIdToString. As a nested static
   * class it is initialized on first access to sKeys, so the array is built only when a name is
   * first requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The five keys are contiguous, so every id from 0 to 4 resolves to a name; id 0 pairs with
      // "_all", which is distinct from the four names that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "appviewmodel");
      sKeys.put(2, "click");
      sKeys.put(3, "onCalendarChangeListener");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Maps each expected root tag to its R.layout id for getLayoutId. Its keys are the same 48
   * strings getDataBinder compares against, and its values are the ids registered in
   * INTERNAL_LAYOUT_ID_LOOKUP. A tag read from a root view therefore maps back to a layout id that
   * getDataBinder accepts with that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Lookups are exact, case-sensitive string matches. A duplicate key would overwrite the
     * earlier pair and leave that layout unreachable by tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is "layout/" plus the layout name plus "_0", identical to the literal tested in
      // the matching getDataBinder case. The fully qualified R here is the same class as the plain
      // R the outer class uses from its own package.
      sKeys.put("layout/activity_course_main_layout_0", com.alvevex.viphd.R.layout.activity_course_main_layout);
      sKeys.put("layout/activity_feedback_list_0", com.alvevex.viphd.R.layout.activity_feedback_list);
      sKeys.put("layout/activity_forget_0", com.alvevex.viphd.R.layout.activity_forget);
      sKeys.put("layout/activity_login_0", com.alvevex.viphd.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.alvevex.viphd.R.layout.activity_main);
      sKeys.put("layout/activity_message_list_0", com.alvevex.viphd.R.layout.activity_message_list);
      sKeys.put("layout/activity_splash_0", com.alvevex.viphd.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_layout_0", com.alvevex.viphd.R.layout.activity_web_view_layout);
      sKeys.put("layout/activity_yt_player_0", com.alvevex.viphd.R.layout.activity_yt_player);
      sKeys.put("layout/fragment_calendar_0", com.alvevex.viphd.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_direct_0", com.alvevex.viphd.R.layout.fragment_direct);
      sKeys.put("layout/fragment_feedback_0", com.alvevex.viphd.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_detail_0", com.alvevex.viphd.R.layout.fragment_feedback_detail);
      sKeys.put("layout/fragment_forget_0", com.alvevex.viphd.R.layout.fragment_forget);
      sKeys.put("layout/fragment_home_0", com.alvevex.viphd.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.alvevex.viphd.R.layout.fragment_login);
      sKeys.put("layout/fragment_message_center_0", com.alvevex.viphd.R.layout.fragment_message_center);
      sKeys.put("layout/fragment_message_detail_0", com.alvevex.viphd.R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_mine_0", com.alvevex.viphd.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_download_0", com.alvevex.viphd.R.layout.fragment_mine_download);
      sKeys.put("layout/fragment_mine_invalid_course_0", com.alvevex.viphd.R.layout.fragment_mine_invalid_course);
      sKeys.put("layout/fragment_outline_0", com.alvevex.viphd.R.layout.fragment_outline);
      sKeys.put("layout/fragment_setting_0", com.alvevex.viphd.R.layout.fragment_setting);
      sKeys.put("layout/item_home_tab_0", com.alvevex.viphd.R.layout.item_home_tab);
      sKeys.put("layout/item_living_0", com.alvevex.viphd.R.layout.item_living);
      sKeys.put("layout/item_living_date_title_0", com.alvevex.viphd.R.layout.item_living_date_title);
      sKeys.put("layout/item_mine_course_0", com.alvevex.viphd.R.layout.item_mine_course);
      sKeys.put("layout/item_mine_menu_0", com.alvevex.viphd.R.layout.item_mine_menu);
      sKeys.put("layout/item_mine_setting_tab_0", com.alvevex.viphd.R.layout.item_mine_setting_tab);
      sKeys.put("layout/item_mine_setting_tab_checkbox_0", com.alvevex.viphd.R.layout.item_mine_setting_tab_checkbox);
      sKeys.put("layout/item_outline_chapter_0", com.alvevex.viphd.R.layout.item_outline_chapter);
      sKeys.put("layout/item_outline_course_section_0", com.alvevex.viphd.R.layout.item_outline_course_section);
      sKeys.put("layout/item_outline_section_0", com.alvevex.viphd.R.layout.item_outline_section);
      sKeys.put("layout/item_teacher_0", com.alvevex.viphd.R.layout.item_teacher);
      sKeys.put("layout/layout_complete_0", com.alvevex.viphd.R.layout.layout_complete);
      sKeys.put("layout/layout_protocol_0", com.alvevex.viphd.R.layout.layout_protocol);
      sKeys.put("layout/toolbar_0", com.alvevex.viphd.R.layout.toolbar);
      sKeys.put("layout/widget_class_contact_layout_0", com.alvevex.viphd.R.layout.widget_class_contact_layout);
      sKeys.put("layout/widget_common_tips_0", com.alvevex.viphd.R.layout.widget_common_tips);
      sKeys.put("layout/widget_dev_layout_0", com.alvevex.viphd.R.layout.widget_dev_layout);
      sKeys.put("layout/widget_mine_edit_phone_num_layout_0", com.alvevex.viphd.R.layout.widget_mine_edit_phone_num_layout);
      sKeys.put("layout/widget_mine_edit_psw_layout_0", com.alvevex.viphd.R.layout.widget_mine_edit_psw_layout);
      sKeys.put("layout/widget_player_controller_0", com.alvevex.viphd.R.layout.widget_player_controller);
      sKeys.put("layout/widget_player_controller_light_0", com.alvevex.viphd.R.layout.widget_player_controller_light);
      sKeys.put("layout/widget_player_controller_progress_0", com.alvevex.viphd.R.layout.widget_player_controller_progress);
      sKeys.put("layout/widget_player_controller_volume_0", com.alvevex.viphd.R.layout.widget_player_controller_volume);
      sKeys.put("layout/widget_success_0", com.alvevex.viphd.R.layout.widget_success);
      // Final entry; 48 keys in all, matching the outer class's 48 constants and lookup entries.
      sKeys.put("layout/widget_watch_history_0", com.alvevex.viphd.R.layout.widget_watch_history);
    }
  }
}
