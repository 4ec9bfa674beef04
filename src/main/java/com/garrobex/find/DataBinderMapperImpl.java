/*
 * Turns an inflated root view and its layout resource id into the matching generated binding
 * object, and answers the reverse lookups the data binding runtime asks of a mapper. A static
 * SparseIntArray maps each R.layout id to a small private number from 1 to 59, and that number
 * selects a case in getDataBinder. The case checks the root view's tag string against the one
 * string it expects for that layout before it constructs the binding. getLayoutId goes the other
 * way, from a tag string to the R.layout id, through a separate HashMap built from the same 59
 * layouts, and convertBrIdToString turns a numeric binding variable id into its name. Static
 * initializers fill all the tables once, after which they are only read, and collectDependencies
 * hands the runtime one further mapper from the data binding library.
 */
package com.garrobex.find;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.databinding.ActivityAddPostBindingImpl;
import com.garrobex.find.databinding.ActivityAllCustomerPhotosBindingImpl;
import com.garrobex.find.databinding.ActivityAllCustomerReviewsBindingImpl;
import com.garrobex.find.databinding.ActivityBecomeSellerBindingImpl;
import com.garrobex.find.databinding.ActivityBlogBindingImpl;
import com.garrobex.find.databinding.ActivityCareerBindingImpl;
import com.garrobex.find.databinding.ActivityCareerDetailBindingImpl;
import com.garrobex.find.databinding.ActivityChooseAddressBindingImpl;
import com.garrobex.find.databinding.ActivityCityListBindingImpl;
import com.garrobex.find.databinding.ActivityCommentsBindingImpl;
import com.garrobex.find.databinding.ActivityCouponBindingImpl;
import com.garrobex.find.databinding.ActivityCouponDetailBindingImpl;
import com.garrobex.find.databinding.ActivityCouponPayStatusBindingImpl;
import com.garrobex.find.databinding.ActivityCreateAccountBindingImpl;
import com.garrobex.find.databinding.ActivityDeliveryFilterBindingImpl;
import com.garrobex.find.databinding.ActivityDeliveryRestroBindingImpl;
import com.garrobex.find.databinding.ActivityDiscoverProfileBindingImpl;
import com.garrobex.find.databinding.ActivityEditProfile2BindingImpl;
import com.garrobex.find.databinding.ActivityEditProfileBindingImpl;
import com.garrobex.find.databinding.ActivityFaboriteTopicsBindingImpl;
import com.garrobex.find.databinding.ActivityFilterBindingImpl;
import com.garrobex.find.databinding.ActivityGalleryShowBindingImpl;
import com.garrobex.find.databinding.ActivityHelpBindingImpl;
import com.garrobex.find.databinding.ActivityInsertMobileBindingImpl;
import com.garrobex.find.databinding.ActivityLanguageBindingImpl;
import com.garrobex.find.databinding.ActivityLoginSignupBindingImpl;
import com.garrobex.find.databinding.ActivityMainBindingImpl;
import com.garrobex.find.databinding.ActivityMenuBindingImpl;
import com.garrobex.find.databinding.ActivityMyOrderBindingImpl;
import com.garrobex.find.databinding.ActivityNotificationBindingImpl;
import com.garrobex.find.databinding.ActivityOrderDetailBindingImpl;
import com.garrobex.find.databinding.ActivityOrderReviewBindingImpl;
import com.garrobex.find.databinding.ActivityOtpVerificationBindingImpl;
import com.garrobex.find.databinding.ActivityPostDetailBindingImpl;
import com.garrobex.find.databinding.ActivityPrivacyPolicyBindingImpl;
import com.garrobex.find.databinding.ActivityPromocodeBindingImpl;
import com.garrobex.find.databinding.ActivitySearchLoactionBindingImpl;
import com.garrobex.find.databinding.ActivitySearchOrderBindingImpl;
import com.garrobex.find.databinding.ActivityServiceDetailsBindingImpl;
import com.garrobex.find.databinding.ActivityServicesBindingImpl;
import com.garrobex.find.databinding.ActivitySettingBindingImpl;
import com.garrobex.find.databinding.ActivitySplashScreenBindingImpl;
import com.garrobex.find.databinding.ActivitySubCatBindingImpl;
import com.garrobex.find.databinding.ActivityTermsConditionBindingImpl;
import com.garrobex.find.databinding.ActivityTrackOrderBindingImpl;
import com.garrobex.find.databinding.ActivityTrendingRestraBindingImpl;
import com.garrobex.find.databinding.ActivityTrendingRestraDeatailBindingImpl;
import com.garrobex.find.databinding.ActivityUserCustomerReviewsBindingImpl;
import com.garrobex.find.databinding.ActivityVideoDetailBindingImpl;
import com.garrobex.find.databinding.ActivityWelcomeBindingImpl;
import com.garrobex.find.databinding.DeliveryRestroRowBindingImpl;
import com.garrobex.find.databinding.DeliveryTrendingRestroRowBindingImpl;
import com.garrobex.find.databinding.FragmentAllorderBindingImpl;
import com.garrobex.find.databinding.FragmentCategoryBindingImpl;
import com.garrobex.find.databinding.FragmentExploreBindingImpl;
import com.garrobex.find.databinding.FragmentHomeBindingImpl;
import com.garrobex.find.databinding.FragmentMyCouponBindingImpl;
import com.garrobex.find.databinding.FragmentPostBindingImpl;
import com.garrobex.find.databinding.FragmentWishlistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: a private constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP with a matching case in the single-view getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. If a layout is added to only some of them, getDataBinder returns null or
 * getLayoutId returns 0 for it, and nothing raises an error where the tables disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 and rise by one per layout, in alphabetical order of the layout
   * name. 0 is never used because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value not above 0 as an unknown layout. A new constant must therefore
   * be positive and distinct from the other 58.
   */
  private static final int LAYOUT_ACTIVITYADDPOST = 1;

  private static final int LAYOUT_ACTIVITYALLCUSTOMERPHOTOS = 2;

  private static final int LAYOUT_ACTIVITYALLCUSTOMERREVIEWS = 3;

  private static final int LAYOUT_ACTIVITYBECOMESELLER = 4;

  private static final int LAYOUT_ACTIVITYBLOG = 5;

  private static final int LAYOUT_ACTIVITYCAREER = 6;

  private static final int LAYOUT_ACTIVITYCAREERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEADDRESS = 8;

  private static final int LAYOUT_ACTIVITYCITYLIST = 9;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 10;

  private static final int LAYOUT_ACTIVITYCOUPON = 11;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCOUPONPAYSTATUS = 13;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYDELIVERYFILTER = 15;

  private static final int LAYOUT_ACTIVITYDELIVERYRESTRO = 16;

  private static final int LAYOUT_ACTIVITYDISCOVERPROFILE = 17;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 18;

  /**
   * activity_edit_profile2 sorts right after activity_edit_profile, so it takes 19. The two remain
   * separate layouts with separate tag strings and separate binding classes.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE2 = 19;

  private static final int LAYOUT_ACTIVITYFABORITETOPICS = 20;

  private static final int LAYOUT_ACTIVITYFILTER = 21;

  private static final int LAYOUT_ACTIVITYGALLERYSHOW = 22;

  private static final int LAYOUT_ACTIVITYHELP = 23;

  private static final int LAYOUT_ACTIVITYINSERTMOBILE = 24;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 25;

  private static final int LAYOUT_ACTIVITYLOGINSIGNUP = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMENU = 28;

  private static final int LAYOUT_ACTIVITYMYORDER = 29;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 30;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 31;

  private static final int LAYOUT_ACTIVITYORDERREVIEW = 32;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 33;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 34;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 35;

  private static final int LAYOUT_ACTIVITYPROMOCODE = 36;

  private static final int LAYOUT_ACTIVITYSEARCHLOACTION = 37;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 38;

  private static final int LAYOUT_ACTIVITYSERVICEDETAILS = 39;

  private static final int LAYOUT_ACTIVITYSERVICES = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 42;

  private static final int LAYOUT_ACTIVITYSUBCAT = 43;

  private static final int LAYOUT_ACTIVITYTERMSCONDITION = 44;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 45;

  private static final int LAYOUT_ACTIVITYTRENDINGRESTRA = 46;

  /**
   * The spelling of activity_trending_restra_deatail is used as it stands in the constant name,
   * the tag string and the binding class name. Changing it in one place without the others breaks
   * the match in getDataBinder or getLayoutId.
   */
  private static final int LAYOUT_ACTIVITYTRENDINGRESTRADEATAIL = 47;

  private static final int LAYOUT_ACTIVITYUSERCUSTOMERREVIEWS = 48;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 49;

  private static final int LAYOUT_ACTIVITYWELCOME = 50;

  /**
   * The two row layouts continue the same gapless sequence as 51 and 52. Both lookup tables are
   * therefore sized for 59 entries.
   */
  private static final int LAYOUT_DELIVERYRESTROROW = 51;

  private static final int LAYOUT_DELIVERYTRENDINGRESTROROW = 52;

  /**
   * Fragment layouts take the last seven numbers, 53 to 59, so the value of
   * LAYOUT_FRAGMENTWISHLIST equals the total number of layouts this mapper can bind.
   */
  private static final int LAYOUT_FRAGMENTALLORDER = 53;

  private static final int LAYOUT_FRAGMENTCATEGORY = 54;

  private static final int LAYOUT_FRAGMENTEXPLORE = 55;

  private static final int LAYOUT_FRAGMENTHOME = 56;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 57;

  private static final int LAYOUT_FRAGMENTPOST = 58;

  /**
   * This is the highest number in use. A layout appended after it would take 60, and its case and
   * both table entries would have to be added alongside.
   */
  private static final int LAYOUT_FRAGMENTWISHLIST = 59;

  /**
   * Keyed by the R.layout resource id and valued by the private constants above. 59 is only the
   * starting capacity; it equals the entry count, so the array need not grow while the static
   * block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once when the class is initialised, and nothing writes to the array afterwards. Each
    // R.layout id must appear only once, because a second put for the same key would overwrite the
    // first and leave one private constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_post, LAYOUT_ACTIVITYADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_customer_photos, LAYOUT_ACTIVITYALLCUSTOMERPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_customer_reviews, LAYOUT_ACTIVITYALLCUSTOMERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_seller, LAYOUT_ACTIVITYBECOMESELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blog, LAYOUT_ACTIVITYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career, LAYOUT_ACTIVITYCAREER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career_detail, LAYOUT_ACTIVITYCAREERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address, LAYOUT_ACTIVITYCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_pay_status, LAYOUT_ACTIVITYCOUPONPAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_filter, LAYOUT_ACTIVITYDELIVERYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_restro, LAYOUT_ACTIVITYDELIVERYRESTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_profile, LAYOUT_ACTIVITYDISCOVERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile2, LAYOUT_ACTIVITYEDITPROFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faborite_topics, LAYOUT_ACTIVITYFABORITETOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_show, LAYOUT_ACTIVITYGALLERYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insert_mobile, LAYOUT_ACTIVITYINSERTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_signup, LAYOUT_ACTIVITYLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_review, LAYOUT_ACTIVITYORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promocode, LAYOUT_ACTIVITYPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_loaction, LAYOUT_ACTIVITYSEARCHLOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_details, LAYOUT_ACTIVITYSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_services, LAYOUT_ACTIVITYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_cat, LAYOUT_ACTIVITYSUBCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_condition, LAYOUT_ACTIVITYTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trending_restra, LAYOUT_ACTIVITYTRENDINGRESTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trending_restra_deatail, LAYOUT_ACTIVITYTRENDINGRESTRADEATAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_customer_reviews, LAYOUT_ACTIVITYUSERCUSTOMERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_restro_row, LAYOUT_DELIVERYRESTROROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_trending_restro_row, LAYOUT_DELIVERYTRENDINGRESTROROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allorder, LAYOUT_FRAGMENTALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    // Last put. After the block the array holds 59 pairs, one per constant, and every constant
    // from 1 to 59 is the value of exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
  }

  /**
   * Builds the binding for a single inflated root view. It maps layoutId to a private number,
   * requires a non-null tag on the view, and compares that tag with the one string the layout's
   * case expects. For example, R.layout.activity_blog maps to 5, and a view tagged
   * "layout/activity_blog_0" yields a new ActivityBlogBindingImpl built from component and view. A
   * layoutId absent from the lookup returns null without the view being read at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for ids that were never put, and that 0 is how a layout outside
    // this mapper is recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this mapper knows reach the tag check. Any other id skips straight to the final
    // return null, whatever the view holds.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. The no-argument getTag returns
      // only the plain View tag, so a value stored with setTag(key, value) is not seen here.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, while a tag with the wrong value raises
      // IllegalArgumentException in the cases below. The two exception types let a caller tell an
      // untagged view from a view tagged for some other layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against one fixed string. A tag that is not a
      // String, or a String with a different suffix such as "_1" in place of "_0", fails the
      // comparison and throws. Every case ends in a return or a throw, so control never falls from
      // one case into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPOST: {
          // The literal is the receiver of equals, so the comparison works for a tag object of any
          // type. The null tag was already rejected above.
          if ("layout/activity_add_post_0".equals(tag)) {
            return new ActivityAddPostBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_add_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCUSTOMERPHOTOS: {
          if ("layout/activity_all_customer_photos_0".equals(tag)) {
            return new ActivityAllCustomerPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_customer_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCUSTOMERREVIEWS: {
          if ("layout/activity_all_customer_reviews_0".equals(tag)) {
            return new ActivityAllCustomerReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_customer_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBECOMESELLER: {
          if ("layout/activity_become_seller_0".equals(tag)) {
            return new ActivityBecomeSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOG: {
          if ("layout/activity_blog_0".equals(tag)) {
            return new ActivityBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAREER: {
          if ("layout/activity_career_0".equals(tag)) {
            return new ActivityCareerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_career is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAREERDETAIL: {
          if ("layout/activity_career_detail_0".equals(tag)) {
            return new ActivityCareerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_career_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEADDRESS: {
          if ("layout/activity_choose_address_0".equals(tag)) {
            return new ActivityChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTS: {
          if ("layout/activity_comments_0".equals(tag)) {
            return new ActivityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAIL: {
          if ("layout/activity_coupon_detail_0".equals(tag)) {
            return new ActivityCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONPAYSTATUS: {
          if ("layout/activity_coupon_pay_status_0".equals(tag)) {
            return new ActivityCouponPayStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_pay_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYFILTER: {
          if ("layout/activity_delivery_filter_0".equals(tag)) {
            return new ActivityDeliveryFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYRESTRO: {
          if ("layout/activity_delivery_restro_0".equals(tag)) {
            return new ActivityDeliveryRestroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_restro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERPROFILE: {
          if ("layout/activity_discover_profile_0".equals(tag)) {
            return new ActivityDiscoverProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        // Matching uses the whole string, so the tag "layout/activity_edit_profile_0" of the
        // neighbouring layout does not match here even though it is a prefix of this one.
        case  LAYOUT_ACTIVITYEDITPROFILE2: {
          if ("layout/activity_edit_profile2_0".equals(tag)) {
            return new ActivityEditProfile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFABORITETOPICS: {
          if ("layout/activity_faborite_topics_0".equals(tag)) {
            return new ActivityFaboriteTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faborite_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYSHOW: {
          if ("layout/activity_gallery_show_0".equals(tag)) {
            return new ActivityGalleryShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSERTMOBILE: {
          if ("layout/activity_insert_mobile_0".equals(tag)) {
            return new ActivityInsertMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insert_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSIGNUP: {
          if ("layout/activity_login_signup_0".equals(tag)) {
            return new ActivityLoginSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERREVIEW: {
          if ("layout/activity_order_review_0".equals(tag)) {
            return new ActivityOrderReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
          if ("layout/activity_otp_verification_0".equals(tag)) {
            return new ActivityOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOCODE: {
          if ("layout/activity_promocode_0".equals(tag)) {
            return new ActivityPromocodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promocode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLOACTION: {
          if ("layout/activity_search_loaction_0".equals(tag)) {
            return new ActivitySearchLoactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_loaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHORDER: {
          if ("layout/activity_search_order_0".equals(tag)) {
            return new ActivitySearchOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEDETAILS: {
          if ("layout/activity_service_details_0".equals(tag)) {
            return new ActivityServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICES: {
          if ("layout/activity_services_0".equals(tag)) {
            return new ActivityServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCAT: {
          if ("layout/activity_sub_cat_0".equals(tag)) {
            return new ActivitySubCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSCONDITION: {
          if ("layout/activity_terms_condition_0".equals(tag)) {
            return new ActivityTermsConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKORDER: {
          if ("layout/activity_track_order_0".equals(tag)) {
            return new ActivityTrackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDINGRESTRA: {
          if ("layout/activity_trending_restra_0".equals(tag)) {
            return new ActivityTrendingRestraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trending_restra is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDINGRESTRADEATAIL: {
          if ("layout/activity_trending_restra_deatail_0".equals(tag)) {
            return new ActivityTrendingRestraDeatailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trending_restra_deatail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCUSTOMERREVIEWS: {
          if ("layout/activity_user_customer_reviews_0".equals(tag)) {
            return new ActivityUserCustomerReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_customer_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Row layouts take the same path as activity layouts. Every call constructs a new binding
        // object, so each row view needs its own call.
        case  LAYOUT_DELIVERYRESTROROW: {
          if ("layout/delivery_restro_row_0".equals(tag)) {
            return new DeliveryRestroRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_restro_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYTRENDINGRESTROROW: {
          if ("layout/delivery_trending_restro_row_0".equals(tag)) {
            return new DeliveryTrendingRestroRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_trending_restro_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLORDER: {
          if ("layout/fragment_allorder_0".equals(tag)) {
            return new FragmentAllorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOUPON: {
          if ("layout/fragment_my_coupon_0".equals(tag)) {
            return new FragmentMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOST: {
          if ("layout/fragment_post_0".equals(tag)) {
            return new FragmentPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
        }
        // Last case. A case for a new layout would go alongside these and use the same tag string
        // that InnerLayoutIdLookup holds for that layout.
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wishlist_0".equals(tag)) {
            return new FragmentWishlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the lookup. Every mapped number from 1 to 59 has a case that
    // returns or throws, so a mapped id never gets here.
    return null;
  }

  /**
   * Overload that takes the root views of one layout as an array. It returns null at once for a
   * null or empty array. Otherwise it applies the same lookup and tag rule as the single-view
   * overload, reading the tag only from views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null array and a zero-length array both give null before any lookup, since there is no
    // first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, so an unknown layoutId again ends in null without
    // any view being inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for each of the 59 known layouts the method ends in null
      // after the tag check. The only exception that can leave this block is the one for an
      // untagged first view, which is thrown before the switch.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using the HashMap in
   * InnerLayoutIdLookup. For example, "layout/fragment_home_0" returns R.layout.fragment_home,
   * while "fragment_home", or any string not among the 59 keys, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag, and this path does not touch
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 59-entry map is
    // therefore built on the first call that gets this far, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for a missing key. Checking for null before the implicit unboxing to
    // int avoids a NullPointerException, and 0 is a usable "not found" value because Android never
    // assigns 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name using InnerBrLookup; for example, 3 gives
   * "mobileno" and 0 gives "_all". Ids outside 0 to 6 give null, because SparseArray.get returns
   * null for a missing key, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: exactly one, the base adapters mapper of the data
   * binding library. The list is created fresh on each call with capacity 1 for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl would
    // refer to this class itself rather than the library's class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call hands back a new ArrayList, so a caller that changes it does not affect later
    // calls.
    return result;
  }

  /**
   * Holder for binding variable names keyed by numeric id. Java initialises it on its first use,
   * which is the first convertBrIdToString call. The ids run from 0 to 6 with no gaps; 8 is only
   * an initial capacity, and the array holds seven entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 holds "_all". The remaining six ids each map to one distinct name.
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "activity");
      sKeys.put(3, "mobileno");
      sKeys.put(4, "userid");
      sKeys.put(5, "user");
      // country_id takes the highest id, 6, so convertBrIdToString(7) returns null.
      sKeys.put(6, "country_id");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, loaded the first time getLayoutId is
   * called with a non-null tag. Its keys are exactly the strings the cases of the single-view
   * getDataBinder compare against, so a tag accepted there maps back to the same layout here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 59 is the HashMap's initial capacity, not a limit; the map grows as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key is "layout/" followed by the layout name and "_0", the same literal the matching
      // getDataBinder case tests. The keys are all distinct, so each put adds one entry and none
      // is overwritten.
      sKeys.put("layout/activity_add_post_0", R.layout.activity_add_post);
      sKeys.put("layout/activity_all_customer_photos_0", R.layout.activity_all_customer_photos);
      sKeys.put("layout/activity_all_customer_reviews_0", R.layout.activity_all_customer_reviews);
      sKeys.put("layout/activity_become_seller_0", R.layout.activity_become_seller);
      sKeys.put("layout/activity_blog_0", R.layout.activity_blog);
      sKeys.put("layout/activity_career_0", R.layout.activity_career);
      sKeys.put("layout/activity_career_detail_0", R.layout.activity_career_detail);
      sKeys.put("layout/activity_choose_address_0", R.layout.activity_choose_address);
      sKeys.put("layout/activity_city_list_0", R.layout.activity_city_list);
      sKeys.put("layout/activity_comments_0", R.layout.activity_comments);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_coupon_pay_status_0", R.layout.activity_coupon_pay_status);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_delivery_filter_0", R.layout.activity_delivery_filter);
      sKeys.put("layout/activity_delivery_restro_0", R.layout.activity_delivery_restro);
      sKeys.put("layout/activity_discover_profile_0", R.layout.activity_discover_profile);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_profile2_0", R.layout.activity_edit_profile2);
      sKeys.put("layout/activity_faborite_topics_0", R.layout.activity_faborite_topics);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_gallery_show_0", R.layout.activity_gallery_show);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_insert_mobile_0", R.layout.activity_insert_mobile);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_login_signup_0", R.layout.activity_login_signup);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_review_0", R.layout.activity_order_review);
      sKeys.put("layout/activity_otp_verification_0", R.layout.activity_otp_verification);
      sKeys.put("layout/activity_post_detail_0", R.layout.activity_post_detail);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_promocode_0", R.layout.activity_promocode);
      sKeys.put("layout/activity_search_loaction_0", R.layout.activity_search_loaction);
      sKeys.put("layout/activity_search_order_0", R.layout.activity_search_order);
      sKeys.put("layout/activity_service_details_0", R.layout.activity_service_details);
      sKeys.put("layout/activity_services_0", R.layout.activity_services);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_sub_cat_0", R.layout.activity_sub_cat);
      sKeys.put("layout/activity_terms_condition_0", R.layout.activity_terms_condition);
      sKeys.put("layout/activity_track_order_0", R.layout.activity_track_order);
      sKeys.put("layout/activity_trending_restra_0", R.layout.activity_trending_restra);
      sKeys.put("layout/activity_trending_restra_deatail_0", R.layout.activity_trending_restra_deatail);
      sKeys.put("layout/activity_user_customer_reviews_0", R.layout.activity_user_customer_reviews);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/delivery_restro_row_0", R.layout.delivery_restro_row);
      sKeys.put("layout/delivery_trending_restro_row_0", R.layout.delivery_trending_restro_row);
      sKeys.put("layout/fragment_allorder_0", R.layout.fragment_allorder);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_coupon_0", R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_post_0", R.layout.fragment_post);
      // Last entry. Together with the 58 before it, the map covers the same 59 layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
    }
  }
}
