/*
 * Maps layout resource IDs and layout tag strings to binding objects for the device, local music,
 * player, scene and settings screens. getLayoutId turns a root view tag such as
 * "layout/local_item_song_0" into a layout constant. getDataBinder takes a layout constant and
 * calls the static bind method of the binding class for that layout. Each constant getLayoutId can
 * return is also a case in getDataBinder, so a matched tag always leads to a bind call.
 * convertBrIdToString turns a numeric binding-variable id into its name through a fixed array. No
 * state is held between calls, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import cn.velsabex.sdk.smartlife.R;

import com.app.device.databinding.DeviceActivityShareDeviceBinding;
import com.app.device.databinding.DeviceFragmentDeviceBinding;
import com.app.device.databinding.DeviceItemInfoBinding;
import com.app.device.databinding.DeviceLayoutBindingActivityBinding;
import com.app.device.databinding.DeviceLayoutBindingResultActivityBinding;
import com.app.device.databinding.DeviceLayoutChooseHomeWindowBinding;
import com.app.device.databinding.DeviceLayoutClassfyActivityBinding;
import com.app.device.databinding.DeviceLayoutClassfyItemBinding;
import com.app.device.databinding.DeviceLayoutHomeItemBinding;
import com.app.device.databinding.DeviceLayoutManageBinding;
import com.app.device.databinding.DeviceLayoutOwnItemBinding;
import com.app.device.databinding.DeviceShareChooseActivityBinding;
import com.app.device.databinding.DeviceShareChooseItemBinding;
import com.app.localmusic.databinding.LocalActivityChoiceItemBinding;
import com.app.localmusic.databinding.LocalActivityDetailListBinding;
import com.app.localmusic.databinding.LocalAddToPlayListHeaderBinding;
import com.app.localmusic.databinding.LocalAddToPlaylistBinding;
import com.app.localmusic.databinding.LocalBottomPlayEffectDialogBinding;
import com.app.localmusic.databinding.LocalBottomPlayListDialogBinding;
import com.app.localmusic.databinding.LocalBottomPlayListMoreOperDialogBinding;
import com.app.localmusic.databinding.LocalBottomPlayerOperDialogBinding;
import com.app.localmusic.databinding.LocalFragmentAlbumBinding;
import com.app.localmusic.databinding.LocalFragmentPlayListBinding;
import com.app.localmusic.databinding.LocalFragmentSingerBinding;
import com.app.localmusic.databinding.LocalFragmentSingleBinding;
import com.app.localmusic.databinding.LocalItemAlbumBinding;
import com.app.localmusic.databinding.LocalItemBottomPlayListBinding;
import com.app.localmusic.databinding.LocalItemChoicePlaylistBinding;
import com.app.localmusic.databinding.LocalItemPlaylistBinding;
import com.app.localmusic.databinding.LocalItemSingerBinding;
import com.app.localmusic.databinding.LocalItemSongBinding;
import com.app.localmusic.databinding.LocalLayoutAddToPlayListBinding;
import com.app.localmusic.databinding.LocalLayoutShoiceAction3PlayListBinding;
import com.app.localmusic.databinding.LocalPlayAllBarBinding;
import com.app.localmusic.databinding.LocalPlayListHeaderBinding;
import com.app.scene.databinding.SceneItemDeviceBinding;
import com.app.scene.databinding.SceneItemDeviceChoiceBinding;
import com.app.scene.databinding.SceneItemHomeBinding;
import com.app.scene.databinding.SceneItemIconBinding;
import com.app.scene.databinding.SceneItemSystemBellBinding;
import com.app.scene.databinding.SceneLayoutActivityIconBinding;
import com.app.scene.databinding.SceneLayoutDeviceManagerBinding;
import com.app.scene.databinding.SceneLayoutEditBinding;
import com.app.scene.databinding.SceneLayoutSceneBinding;
import com.app.scene.databinding.SceneLayoutShoiceAction2Binding;
import com.app.scene.databinding.SceneLayoutShoiceAction3Binding;
import com.app.scene.databinding.SceneLayoutShoiceAction3SystemBellBinding;
import com.app.scene.databinding.SceneLayoutShoiceActionBinding;
import com.app.scene.databinding.SceneLayoutShoiceTimeBinding;
import com.app.scene.databinding.SceneLocalChoiceDeviceBinding;
import com.app.settings.databinding.SettingsActivityDeviceMsgBinding;
import com.app.settings.databinding.SettingsActivityMessageBinding;
import com.app.settings.databinding.SettingsActivityMsgFilterBinding;
import com.app.settings.databinding.SettingsActivityMsgSettingBinding;
import com.app.settings.databinding.SettingsActivitySettingsBinding;
import com.app.settings.databinding.SettingsActivitySystemMsgBinding;
import com.app.settings.databinding.SettingsActivityThirdPartyBinding;
import com.app.settings.databinding.SettingsItemDeviceMsgBinding;
import com.app.settings.databinding.SettingsItemFilterContentBinding;
import com.app.settings.databinding.SettingsItemFilterTitleBinding;
import com.app.settings.databinding.SettingsItemMessageBinding;
import com.app.settings.databinding.SettingsItemSystemMsgBinding;
import com.app.settings.databinding.SettingsItemThirdPartInfoBinding;
import com.app.settings.databinding.SettingsLayoutDetailBinding;
import com.app.settings.databinding.SettingsLayoutModifyPwdBinding;
import com.app.settings.databinding.SettingsLayoutNewPhonenumBinding;
import com.app.settings.databinding.SettingsLayoutSettingsBinding;
import com.app.settings.databinding.SettingsModifyPhonenumBinding;
import com.evtaza.playaty.databinding.PlayatyActivityPlayerBinding;
import com.evtaza.playaty.databinding.PlayatyBottomPlayEffectDialogBinding;
import com.evtaza.playaty.databinding.PlayatyBottomPlayModeDialogBinding;
import com.evtaza.playaty.databinding.PlayatyBottomPlayerOperDialogBinding;

/**
 * Holds only static lookup tables, expressed as switch statements and one string array. Adding a
 * layout means adding a bind case, a tag branch and an import together. If a layout has a bind
 * case but no tag branch, getLayoutId returns 0 for its tag and that layout is never bound.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 17;

  /**
   * Takes no arguments and sets no fields, so any instance gives the same answers as any other.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by layout id alone and hands it the view and component unchanged. The
   * view is not inspected here, so a view inflated from a different layout than layoutId is not
   * detected here. The result is whatever the chosen bind method returns, typed as the common
   * ViewDataBinding supertype; callers cast it to the concrete class. An id that matches no case,
   * including 0 from a failed tag lookup, gives null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java allows only compile-time constants as case labels, so every R.layout field used below
    // must be a static final int. Two labels with the same value would be a compile error. Case
    // order has no effect on which branch runs.
    switch(layoutId) {
      // Example: with layoutId equal to R.layout.device_activity_share_device, this case matches
      // and DeviceActivityShareDeviceBinding.bind(view, component) is returned. No other case is
      // evaluated after that.
      case  R.layout.device_activity_share_device:
        return DeviceActivityShareDeviceBinding.bind(view, component);
      case  R.layout.device_fragment_device:
        return DeviceFragmentDeviceBinding.bind(view, component);
      case  R.layout.device_item_info:
        return DeviceItemInfoBinding.bind(view, component);
      case  R.layout.device_layout_binding_activity:
        return DeviceLayoutBindingActivityBinding.bind(view, component);
      case  R.layout.device_layout_binding_result_activity:
        return DeviceLayoutBindingResultActivityBinding.bind(view, component);
      case  R.layout.device_layout_choose_home_window:
        return DeviceLayoutChooseHomeWindowBinding.bind(view, component);
      case  R.layout.device_layout_classfy_activity:
        return DeviceLayoutClassfyActivityBinding.bind(view, component);
      case  R.layout.device_layout_classfy_item:
        return DeviceLayoutClassfyItemBinding.bind(view, component);
      case  R.layout.device_layout_home_item:
        return DeviceLayoutHomeItemBinding.bind(view, component);
      case  R.layout.device_layout_manage:
        return DeviceLayoutManageBinding.bind(view, component);
      case  R.layout.device_layout_own_item:
        return DeviceLayoutOwnItemBinding.bind(view, component);
      case  R.layout.device_share_choose_activity:
        return DeviceShareChooseActivityBinding.bind(view, component);
      case  R.layout.device_share_choose_item:
        return DeviceShareChooseItemBinding.bind(view, component);
      // From here to the player cases, each local music layout maps one-to-one to a Local…Binding
      // class of the same name.
      case  R.layout.local_activity_choice_item:
        return LocalActivityChoiceItemBinding.bind(view, component);
      case  R.layout.local_activity_detail_list:
        return LocalActivityDetailListBinding.bind(view, component);
      case  R.layout.local_add_to_play_list_header:
        return LocalAddToPlayListHeaderBinding.bind(view, component);
      case  R.layout.local_add_to_playlist:
        return LocalAddToPlaylistBinding.bind(view, component);
      // This local music layout and local_bottom_player_oper_dialog are read from
      // com.app.localmusic.R and not from the imported R. The tag branches for the same two
      // layouts in getLayoutId return the same qualified fields, and the two places have to stay
      // in step.
      case  com.app.localmusic.R.layout.local_bottom_play_effect_dialog:
        return LocalBottomPlayEffectDialogBinding.bind(view, component);
      case  R.layout.local_bottom_play_list_dialog:
        return LocalBottomPlayListDialogBinding.bind(view, component);
      case  R.layout.local_bottom_play_list_more_oper_dialog:
        return LocalBottomPlayListMoreOperDialogBinding.bind(view, component);
      case  com.app.localmusic.R.layout.local_bottom_player_oper_dialog:
        return LocalBottomPlayerOperDialogBinding.bind(view, component);
      case  R.layout.local_fragment_album:
        return LocalFragmentAlbumBinding.bind(view, component);
      case  R.layout.local_fragment_play_list:
        return LocalFragmentPlayListBinding.bind(view, component);
      case  R.layout.local_fragment_singer:
        return LocalFragmentSingerBinding.bind(view, component);
      case  R.layout.local_fragment_single:
        return LocalFragmentSingleBinding.bind(view, component);
      case  R.layout.local_item_album:
        return LocalItemAlbumBinding.bind(view, component);
      case  R.layout.local_item_bottom_play_list:
        return LocalItemBottomPlayListBinding.bind(view, component);
      case  R.layout.local_item_choice_playlist:
        return LocalItemChoicePlaylistBinding.bind(view, component);
      case  R.layout.local_item_playlist:
        return LocalItemPlaylistBinding.bind(view, component);
      case  R.layout.local_item_singer:
        return LocalItemSingerBinding.bind(view, component);
      case  R.layout.local_item_song:
        return LocalItemSongBinding.bind(view, component);
      case  R.layout.local_layout_add_to_play_list:
        return LocalLayoutAddToPlayListBinding.bind(view, component);
      case  R.layout.local_layout_shoice_action3_play_list:
        return LocalLayoutShoiceAction3PlayListBinding.bind(view, component);
      case  R.layout.local_play_all_bar:
        return LocalPlayAllBarBinding.bind(view, component);
      case  R.layout.local_play_list_header:
        return LocalPlayListHeaderBinding.bind(view, component);
      // These layouts also resolve through com.app.localmusic.R even though their bindings come
      // from the com.evtaza.playaty package. The tag lookup in getLayoutId returns the same qualified
      // constants, so the two places must be changed together.
      case  com.app.localmusic.R.layout.playaty_activity_player:
        return PlayatyActivityPlayerBinding.bind(view, component);
      case  com.app.localmusic.R.layout.playaty_bottom_play_effect_dialog:
        return PlayatyBottomPlayEffectDialogBinding.bind(view, component);
      case  com.app.localmusic.R.layout.playaty_bottom_play_mode_dialog:
        return PlayatyBottomPlayModeDialogBinding.bind(view, component);
      case  com.app.localmusic.R.layout.playaty_bottom_player_oper_dialog:
        return PlayatyBottomPlayerOperDialogBinding.bind(view, component);
      // Scene layouts. The three shoice_action layouts and the action3 system bell layout are
      // separate cases with separate binding classes, even though their names share a prefix.
      case  R.layout.scene_item_device:
        return SceneItemDeviceBinding.bind(view, component);
      case  R.layout.scene_item_device_choice:
        return SceneItemDeviceChoiceBinding.bind(view, component);
      case  R.layout.scene_item_home:
        return SceneItemHomeBinding.bind(view, component);
      case  R.layout.scene_item_icon:
        return SceneItemIconBinding.bind(view, component);
      case  R.layout.scene_item_system_bell:
        return SceneItemSystemBellBinding.bind(view, component);
      case  R.layout.scene_layout_activity_icon:
        return SceneLayoutActivityIconBinding.bind(view, component);
      case  R.layout.scene_layout_device_manager:
        return SceneLayoutDeviceManagerBinding.bind(view, component);
      case  R.layout.scene_layout_edit:
        return SceneLayoutEditBinding.bind(view, component);
      case  R.layout.scene_layout_scene:
        return SceneLayoutSceneBinding.bind(view, component);
      case  R.layout.scene_layout_shoice_action:
        return SceneLayoutShoiceActionBinding.bind(view, component);
      case  R.layout.scene_layout_shoice_action2:
        return SceneLayoutShoiceAction2Binding.bind(view, component);
      case  R.layout.scene_layout_shoice_action3:
        return SceneLayoutShoiceAction3Binding.bind(view, component);
      case  R.layout.scene_layout_shoice_action3_system_bell:
        return SceneLayoutShoiceAction3SystemBellBinding.bind(view, component);
      case  R.layout.scene_layout_shoice_time:
        return SceneLayoutShoiceTimeBinding.bind(view, component);
      case  R.layout.scene_local_choice_device:
        return SceneLocalChoiceDeviceBinding.bind(view, component);
      // Settings layouts, the last group. Any layout id above that is not listed here, including
      // ids from the overload below, falls through to the null return.
      case  R.layout.settings_activity_device_msg:
        return SettingsActivityDeviceMsgBinding.bind(view, component);
      case  R.layout.settings_activity_message:
        return SettingsActivityMessageBinding.bind(view, component);
      case  R.layout.settings_activity_msg_filter:
        return SettingsActivityMsgFilterBinding.bind(view, component);
      case  R.layout.settings_activity_msg_setting:
        return SettingsActivityMsgSettingBinding.bind(view, component);
      case  R.layout.settings_activity_settings:
        return SettingsActivitySettingsBinding.bind(view, component);
      case  R.layout.settings_activity_system_msg:
        return SettingsActivitySystemMsgBinding.bind(view, component);
      case  R.layout.settings_activity_third_party:
        return SettingsActivityThirdPartyBinding.bind(view, component);
      case  R.layout.settings_item_device_msg:
        return SettingsItemDeviceMsgBinding.bind(view, component);
      case  R.layout.settings_item_filter_content:
        return SettingsItemFilterContentBinding.bind(view, component);
      case  R.layout.settings_item_filter_title:
        return SettingsItemFilterTitleBinding.bind(view, component);
      case  R.layout.settings_item_message:
        return SettingsItemMessageBinding.bind(view, component);
      case  R.layout.settings_item_system_msg:
        return SettingsItemSystemMsgBinding.bind(view, component);
      case  R.layout.settings_item_third_part_info:
        return SettingsItemThirdPartInfoBinding.bind(view, component);
      case  R.layout.settings_layout_detail:
        return SettingsLayoutDetailBinding.bind(view, component);
      case  R.layout.settings_layout_modify_pwd:
        return SettingsLayoutModifyPwdBinding.bind(view, component);
      case  R.layout.settings_layout_new_phonenum:
        return SettingsLayoutNewPhonenumBinding.bind(view, component);
      case  R.layout.settings_layout_settings:
        return SettingsLayoutSettingsBinding.bind(view, component);
      case  R.layout.settings_modify_phonenum:
        return SettingsModifyPhonenumBinding.bind(view, component);
    }
    // Reached only when no case matched. Null, not an exception, is the signal that this mapper
    // does not know the layout, so callers must check for it before casting.
    return null;
  }

  /**
   * The overload for several root views returns null for every input, whatever views or id are
   * passed in. Any caller that uses it gets no binding back and must handle null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }

  /**
   * Resolves a tag to a layout constant. It first compares the tag's String.hashCode against a
   * fixed set of values, then confirms the match with equals. A case is therefore chosen by an int
   * switch, and only one string comparison runs per call. Every accepted tag has the form
   * "layout/<name>_0". The same layout name with any other suffix, for example "_1", matches no
   * branch, so the result is 0.
   */
  int getLayoutId(String tag) {
    // A null tag cannot be hashed, so it is turned away here with the same 0 that means "no
    // match". This avoids a NullPointerException on the hashCode call below.
    if (tag == null) {
      return 0;
    }
    // Tags are matched by hash first, then by exact string.
    final int code = tag.hashCode();
    // Each case holds exactly one candidate string. If another string happens to have the same
    // hash, equals fails, break leaves the switch, and the method returns 0 instead of a wrong
    // layout.
    switch(code) {
      // Example trace: the tag "layout/local_fragment_singer_0" hashes to this value, equals
      // confirms it, and R.layout.local_fragment_singer is returned. The tag
      // "layout/local_fragment_single_0" has a different hash and goes to the next case.
      case -2098248317: {
        if(tag.equals("layout/local_fragment_singer_0")) {
          return  R.layout.local_fragment_singer;
        }
        break;
      }
      case -2098052273: {
        if(tag.equals("layout/local_fragment_single_0")) {
          return  R.layout.local_fragment_single;
        }
        break;
      }
      // Player layout tags return the com.app.localmusic.R field, which is the same constant
      // getDataBinder switches on for PlayatyBottomPlayEffectDialogBinding. Returning the
      // unqualified R field here would only work if the two fields had the same value.
      case -1966896066: {
        if(tag.equals("layout/playaty_bottom_play_effect_dialog_0")) {
          return  com.app.localmusic.R.layout.playaty_bottom_play_effect_dialog;
        }
        break;
      }
      case -1936109491: {
        if(tag.equals("layout/local_play_list_header_0")) {
          return  R.layout.local_play_list_header;
        }
        break;
      }
      case -1878179904: {
        if(tag.equals("layout/settings_activity_msg_filter_0")) {
          return  R.layout.settings_activity_msg_filter;
        }
        break;
      }
      case -1842905971: {
        if(tag.equals("layout/local_item_album_0")) {
          return  R.layout.local_item_album;
        }
        break;
      }
      case -1749944738: {
        if(tag.equals("layout/settings_item_device_msg_0")) {
          return  R.layout.settings_item_device_msg;
        }
        break;
      }
      case -1718225308: {
        if(tag.equals("layout/device_share_choose_activity_0")) {
          return  R.layout.device_share_choose_activity;
        }
        break;
      }
      case -1612804316: {
        if(tag.equals("layout/local_fragment_play_list_0")) {
          return  R.layout.local_fragment_play_list;
        }
        break;
      }
      case -1592112384: {
        if(tag.equals("layout/scene_layout_scene_0")) {
          return  R.layout.scene_layout_scene;
        }
        break;
      }
      case -1558082725: {
        if(tag.equals("layout/scene_item_device_0")) {
          return  R.layout.scene_item_device;
        }
        break;
      }
      case -1509866633: {
        if(tag.equals("layout/settings_item_system_msg_0")) {
          return  R.layout.settings_item_system_msg;
        }
        break;
      }
      case -1406245455: {
        if(tag.equals("layout/local_bottom_play_list_more_oper_dialog_0")) {
          return  R.layout.local_bottom_play_list_more_oper_dialog;
        }
        break;
      }
      case -1309779305: {
        if(tag.equals("layout/settings_modify_phonenum_0")) {
          return  R.layout.settings_modify_phonenum;
        }
        break;
      }
      case -1252498905: {
        if(tag.equals("layout/device_item_info_0")) {
          return  R.layout.device_item_info;
        }
        break;
      }
      case -1185611811: {
        if(tag.equals("layout/scene_layout_activity_icon_0")) {
          return  R.layout.scene_layout_activity_icon;
        }
        break;
      }
      case -1152538068: {
        if(tag.equals("layout/playaty_bottom_play_mode_dialog_0")) {
          return  com.app.localmusic.R.layout.playaty_bottom_play_mode_dialog;
        }
        break;
      }
      case -1131230139: {
        if(tag.equals("layout/device_layout_classfy_activity_0")) {
          return  R.layout.device_layout_classfy_activity;
        }
        break;
      }
      // This tag differs from the action3 tag in the next case only in the character '2' versus
      // '3', which sits two places before the end. Under String.hashCode that character is
      // multiplied by 31 squared. The two case values therefore differ by exactly 961: -1091328036
      // + 961 = -1091327075.
      case -1091328036: {
        if(tag.equals("layout/scene_layout_shoice_action2_0")) {
          return  R.layout.scene_layout_shoice_action2;
        }
        break;
      }
      // Worked check of the equals guard: a tag that is not the action3 tag but has the same hash
      // still fails equals. It then breaks out to return 0 and is never treated as action2 or
      // action3.
      case -1091327075: {
        if(tag.equals("layout/scene_layout_shoice_action3_0")) {
          return  R.layout.scene_layout_shoice_action3;
        }
        break;
      }
      case -1071375510: {
        if(tag.equals("layout/device_layout_choose_home_window_0")) {
          return  R.layout.device_layout_choose_home_window;
        }
        break;
      }
      case -1067871610: {
        if(tag.equals("layout/local_layout_shoice_action3_play_list_0")) {
          return  R.layout.local_layout_shoice_action3_play_list;
        }
        break;
      }
      case -1005331125: {
        if(tag.equals("layout/local_activity_choice_item_0")) {
          return  R.layout.local_activity_choice_item;
        }
        break;
      }
      case -901717001: {
        if(tag.equals("layout/local_bottom_play_effect_dialog_0")) {
          // Returns the same qualified com.app.localmusic.R field as the matching case in
          // getDataBinder, so the tag resolves to the id that selects
          // LocalBottomPlayEffectDialogBinding.
          return  com.app.localmusic.R.layout.local_bottom_play_effect_dialog;
        }
        break;
      }
      case -793484208: {
        if(tag.equals("layout/local_layout_add_to_play_list_0")) {
          return  R.layout.local_layout_add_to_play_list;
        }
        break;
      }
      case -608282729: {
        if(tag.equals("layout/settings_item_filter_title_0")) {
          return  R.layout.settings_item_filter_title;
        }
        break;
      }
      case -602618954: {
        if(tag.equals("layout/local_item_playlist_0")) {
          return  R.layout.local_item_playlist;
        }
        break;
      }
      case -432801714: {
        if(tag.equals("layout/local_item_choice_playlist_0")) {
          return  R.layout.local_item_choice_playlist;
        }
        break;
      }
      case -388641335: {
        if(tag.equals("layout/device_layout_classfy_item_0")) {
          return  R.layout.device_layout_classfy_item;
        }
        break;
      }
      case -387243129: {
        if(tag.equals("layout/scene_item_device_choice_0")) {
          return  R.layout.scene_item_device_choice;
        }
        break;
      }
      case -361063642: {
        if(tag.equals("layout/settings_layout_new_phonenum_0")) {
          return  R.layout.settings_layout_new_phonenum;
        }
        break;
      }
      case -337944782: {
        if(tag.equals("layout/device_fragment_device_0")) {
          return  R.layout.device_fragment_device;
        }
        break;
      }
      case -312297448: {
        if(tag.equals("layout/scene_layout_shoice_action_0")) {
          return  R.layout.scene_layout_shoice_action;
        }
        break;
      }
      case -201110567: {
        if(tag.equals("layout/local_item_bottom_play_list_0")) {
          return  R.layout.local_item_bottom_play_list;
        }
        break;
      }
      case -195471310: {
        if(tag.equals("layout/settings_layout_settings_0")) {
          return  R.layout.settings_layout_settings;
        }
        break;
      }
      case -19711821: {
        if(tag.equals("layout/device_activity_share_device_0")) {
          return  R.layout.device_activity_share_device;
        }
        break;
      }
      case 16265802: {
        if(tag.equals("layout/settings_activity_msg_setting_0")) {
          return  R.layout.settings_activity_msg_setting;
        }
        break;
      }
      case 32152609: {
        if(tag.equals("layout/local_add_to_play_list_header_0")) {
          return  R.layout.local_add_to_play_list_header;
        }
        break;
      }
      case 219478448: {
        if(tag.equals("layout/scene_item_system_bell_0")) {
          return  R.layout.scene_item_system_bell;
        }
        break;
      }
      case 251133881: {
        if(tag.equals("layout/scene_local_choice_device_0")) {
          return  R.layout.scene_local_choice_device;
        }
        break;
      }
      case 323508461: {
        if(tag.equals("layout/settings_activity_settings_0")) {
          return  R.layout.settings_activity_settings;
        }
        break;
      }
      case 435569075: {
        if(tag.equals("layout/device_layout_home_item_0")) {
          return  R.layout.device_layout_home_item;
        }
        break;
      }
      case 458522499: {
        if(tag.equals("layout/settings_item_message_0")) {
          return  R.layout.settings_item_message;
        }
        break;
      }
      case 520675176: {
        if(tag.equals("layout/device_share_choose_item_0")) {
          return  R.layout.device_share_choose_item;
        }
        break;
      }
      case 528399202: {
        if(tag.equals("layout/settings_activity_device_msg_0")) {
          return  R.layout.settings_activity_device_msg;
        }
        break;
      }
      case 637486260: {
        if(tag.equals("layout/local_play_all_bar_0")) {
          return  R.layout.local_play_all_bar;
        }
        break;
      }
      case 699596599: {
        if(tag.equals("layout/device_layout_binding_result_activity_0")) {
          return  R.layout.device_layout_binding_result_activity;
        }
        break;
      }
      case 736084921: {
        if(tag.equals("layout/local_item_song_0")) {
          return  R.layout.local_item_song;
        }
        break;
      }
      case 747032458: {
        if(tag.equals("layout/local_bottom_play_list_dialog_0")) {
          return  R.layout.local_bottom_play_list_dialog;
        }
        break;
      }
      case 768477307: {
        if(tag.equals("layout/settings_activity_system_msg_0")) {
          return  R.layout.settings_activity_system_msg;
        }
        break;
      }
      case 800488014: {
        if(tag.equals("layout/playaty_bottom_player_oper_dialog_0")) {
          return  com.app.localmusic.R.layout.playaty_bottom_player_oper_dialog;
        }
        break;
      }
      case 922401638: {
        if(tag.equals("layout/local_activity_detail_list_0")) {
          return  R.layout.local_activity_detail_list;
        }
        break;
      }
      case 1064401151: {
        if(tag.equals("layout/settings_activity_message_0")) {
          return  R.layout.settings_activity_message;
        }
        break;
      }
      case 1125976455: {
        if(tag.equals("layout/settings_layout_modify_pwd_0")) {
          return  R.layout.settings_layout_modify_pwd;
        }
        break;
      }
      case 1211449624: {
        if(tag.equals("layout/scene_layout_edit_0")) {
          return  R.layout.scene_layout_edit;
        }
        break;
      }
      case 1284225528: {
        if(tag.equals("layout/settings_item_filter_content_0")) {
          return  R.layout.settings_item_filter_content;
        }
        break;
      }
      case 1300303307: {
        if(tag.equals("layout/device_layout_binding_activity_0")) {
          return  R.layout.device_layout_binding_activity;
        }
        break;
      }
      case 1350894154: {
        if(tag.equals("layout/local_fragment_album_0")) {
          return  R.layout.local_fragment_album;
        }
        break;
      }
      case 1363111518: {
        if(tag.equals("layout/settings_item_third_part_info_0")) {
          return  R.layout.settings_item_third_part_info;
        }
        break;
      }
      case 1407056687: {
        if(tag.equals("layout/scene_layout_shoice_time_0")) {
          return  R.layout.scene_layout_shoice_time;
        }
        break;
      }
      case 1444039143: {
        if(tag.equals("layout/device_layout_manage_0")) {
          return  R.layout.device_layout_manage;
        }
        break;
      }
      // The tag for the player activity is handled like the other player tags. It returns the
      // localmusic-qualified constant that getDataBinder maps to PlayatyActivityPlayerBinding.
      case 1491432144: {
        if(tag.equals("layout/playaty_activity_player_0")) {
          return  com.app.localmusic.R.layout.playaty_activity_player;
        }
        break;
      }
      case 1536171694: {
        if(tag.equals("layout/device_layout_own_item_0")) {
          return  R.layout.device_layout_own_item;
        }
        break;
      }
      case 1632471204: {
        if(tag.equals("layout/scene_item_home_0")) {
          return  R.layout.scene_item_home;
        }
        break;
      }
      case 1639474161: {
        if(tag.equals("layout/scene_layout_shoice_action3_system_bell_0")) {
          return  R.layout.scene_layout_shoice_action3_system_bell;
        }
        break;
      }
      case 1650086334: {
        if(tag.equals("layout/scene_item_icon_0")) {
          return  R.layout.scene_item_icon;
        }
        break;
      }
      case 1694643824: {
        if(tag.equals("layout/local_add_to_playlist_0")) {
          return  R.layout.local_add_to_playlist;
        }
        break;
      }
      case 1784369606: {
        if(tag.equals("layout/settings_activity_third_party_0")) {
          return  R.layout.settings_activity_third_party;
        }
        break;
      }
      case 1865667079: {
        if(tag.equals("layout/local_bottom_player_oper_dialog_0")) {
          // As with the effect dialog, this branch returns the localmusic-qualified field that
          // getDataBinder switches on.
          return  com.app.localmusic.R.layout.local_bottom_player_oper_dialog;
        }
        break;
      }
      case 1884754016: {
        if(tag.equals("layout/settings_layout_detail_0")) {
          return  R.layout.settings_layout_detail;
        }
        break;
      }
      case 1973162912: {
        if(tag.equals("layout/local_item_singer_0")) {
          return  R.layout.local_item_singer;
        }
        break;
      }
      case 2128132882: {
        if(tag.equals("layout/scene_layout_device_manager_0")) {
          return  R.layout.scene_layout_device_manager;
        }
        break;
      }
    }
    // Covers two cases: a hash with no case at all, and a hash that matched but failed equals.
    // Both give 0. Passing that 0 to getDataBinder matches no case, so the result there is null.
    return 0;
  }

  /**
   * The reverse lookup for binding variable ids. The id is used directly as an index into sKeys,
   * so id 0 gives "_all", id 19 gives "item" and id 47, the last entry, gives "vm".
   */
  String convertBrIdToString(int id) {
    // Both ends are checked so that negative ids and ids past the end give null instead of
    // throwing ArrayIndexOutOfBoundsException. With 48 entries, id 48 is the first rejected value
    // above the range.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Only reached for 0 <= id < sKeys.length, so the index is always in range. Nothing here
    // checks that the name belongs to any particular layout.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Putting the array in a nested static class means Java initializes it only when sKeys is first
   * read. That first read happens in convertBrIdToString, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the variable id, so order is part of the contract. Entries are
     * sorted by character code, which puts "_all" at 0 and "favoriteAction" before
     * "favorite_playlist". Inserting or removing a name shifts every later id by one, and ids held
     * elsewhere would then resolve to the wrong names.
     */
    static String[] sKeys = new String[]{
      "_all",
      "album",
      "bellName",
      "bindInfos",
      "changePlayModeAction",
      "chooseClick",
      "chooseModel",
      "currSongId",
      "detailClick",
      "detailsModel",
      "device",
      "deviceHomeItem",
      "deviceItem",
      "deviceManageViewModel",
      "favoriteAction",
      "favorite_playlist",
      "icon",
      "infoModel",
      "isEditMode",
      "item",
      "itemClick",
      "itemClickAction",
      "itemClickListener",
      "itemInfo",
      "itemMoreAction",
      "items",
      "listener",
      "modifyPwdViewModel",
      "newPhoneNumViewModel",
      "newPlayListAction",
      "ownDeviceItem",
      "personnalModel",
      "phoneNumViewModel",
      "playAllAction",
      "playMode",
      "playlist",
      "scene",
      "settingViewModel",
      "shareInfo",
      "shareItem",
      "shareItemClick",
      "shareItems",
      "showPlayingListAction",
      "singer",
      "song",
      "thirdItemClick",
      "thirdItemInfo",
      "vm"
    };
  }
}
