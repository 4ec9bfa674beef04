/*
 * Declares the app's HTTP backend as a Retrofit interface. Retrofit builds a proxy from it that
 * turns each method call into a POST request, form-encoded or multipart, whose keys come from the
 * parameter annotations. Each method returns an unexecuted Call, so nothing goes over the network
 * until the caller runs execute() or enqueue(), and a Call can only run once unless it is cloned
 * first. Most methods send the session fields user_id, login_key and lang alongside their own
 * data, while the sign-in, seller, payment and refund methods leave login_key out. Relative paths
 * resolve against the Retrofit instance's base URL, and its converter turns each response body
 * into the declared model type.
 */
package com.garrobex.find.api;

import com.garrobex.find.models.AliPayPlaceRefund;
import com.garrobex.find.models.AlipayModel;
import com.garrobex.find.models.AlipayOffset;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.CustomerImagesOffset;
import com.garrobex.find.models.LoginModel;
import com.garrobex.find.models.RegisterModel;
import com.garrobex.find.models.WeChatModel;
import com.garrobex.find.models.WechatLoginModel;
import com.garrobex.find.models.WechatRefund;
import com.garrobex.find.models.addImage.AddImagesList;
import com.garrobex.find.models.addImage.DeleteImagesList;
import com.garrobex.find.models.addIntrest.AddIntrestDataOffset;
import com.garrobex.find.models.blog.BlogOffset;
import com.garrobex.find.models.career.CareerOffset;
import com.garrobex.find.models.category.CategoryOffset;
import com.garrobex.find.models.category.subcat.SubCategoryOffset;
import com.garrobex.find.models.cities.CityListOffset;
import com.garrobex.find.models.comments.CommentsDataOffset;
import com.garrobex.find.models.cuisines.CuisineOffset;
import com.garrobex.find.models.deliveryRestro.DeliveryRestroOffset;
import com.garrobex.find.models.discover.DiscoverPostDataOffset;
import com.garrobex.find.models.faq.FaqOffset;
import com.garrobex.find.models.getintrests.IntrestDataOffset;
import com.garrobex.find.models.mycoupon.MyCouponsOffset;
import com.garrobex.find.models.notification.NotificationOffset;
import com.garrobex.find.models.order.OrderOffset;
import com.garrobex.find.models.order.detail.OrderDetailOffset;
import com.garrobex.find.models.post.PostDataOffset;
import com.garrobex.find.models.promocode.PromocodeOffset;
import com.garrobex.find.models.review.ShopRatingDataOffset;
import com.garrobex.find.models.search.SearchOffset;
import com.garrobex.find.models.service.ServiceOffset;
import com.garrobex.find.models.serviceDetails.ServiceDetailsOffset;
import com.garrobex.find.models.trackorder.TrackOrder;
import com.garrobex.find.models.trendingrestro.TrendingRestroDataOffset;
import com.garrobex.find.models.videos.VideosOffset;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    //User API
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/addFollow")
    Call<CommonOffset> addFollow(@Field("follow_to") String follow_to,
                                 @Field("user_id") String user_id,
                                 @Field("login_key") String login_key,
                                 @Field("lang") String lang);

    @Multipart
    @POST("Userapiv1/ssyymcddUFopjn/createAccount")
    Call<RegisterModel> registerCall(@Part("firstname") String firstname,
                                     @Part("lastname") String lastname,
                                     @Part("emailid") String email,
                                     @Part("mobileno") String mobileno,
                                     @Part("user_id") String user_id,
                                     @Part MultipartBody.Part profileImage,
                                     @Part("address") String address,
                                     @Part("user_bio") String user_bio,
                                     @Part("login_key") String login_key,
                                     @Part("lang") String lang);

    /**
     * Posts to the same createAccount path as registerCall, but as a URL-encoded form, so the
     * image arrives as a plain string under the key profileimage instead of as an uploaded file
     * part. Both methods parse the reply as RegisterModel, so switching between them changes only
     * how the request body is built.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/createAccount")
    Call<RegisterModel> registerCall1(@Field("firstname") String firstname,
                                      @Field("lastname") String lastname,
                                      @Field("emailid") String email,
                                      @Field("mobileno") String mobileno,
                                      @Field("user_id") String user_id,
                                      @Field("profileimage") String profileImage,
                                      @Field("address") String address,
                                      @Field("user_bio") String user_bio,
                                      @Field("login_key") String login_key,
                                      @Field("lang") String lang);

    /**
     * Sends country_code and mobileno as separate keys together with device_id, device_type and
     * user_id, and no login_key. The reply is parsed as LoginModel, the same type used by the
     * verification, resend and weChatLogin calls.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/userSignin")
    Call<LoginModel> loginCall(@Field("country_code") String countryCode,
                               @Field("mobileno") String mobileno,
                               @Field("device_id") String device_id,
                               @Field("device_type") String device_type,
                               @Field("user_id") String userId);

    /**
     * Carries the otp with user_id and device_id. Like the other LoginModel calls it sends no
     * login_key, so it does not depend on a session key being held by the caller.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/checkVarificationCode")
    Call<LoginModel> loginVerifiyCall(@Field("otp") String otp,
                                      @Field("user_id") String user_id,
                                      @Field("device_id") String device_id);

    /**
     * Sends only user_id; the body has a single key.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/resendOtp")
    Call<LoginModel> resendCall(@Field("user_id") String userId);

    /**
     * Paging values are strings the caller formats itself: limit "10" with offset "20" goes out as
     * limit=10&offset=20, and nothing here checks that they are numeric. The reply type
     * CategoryOffset is not the same class as the one returned by getCatTagCall.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getCategories")
    Call<CategoryOffset> getCatCall(@Field("limit") String limit,
                                    @Field("offset") String offset,
                                    @Field("user_id") String userId,
                                    @Field("login_key") String login_key,
                                    @Field("lang") String lang);

    /**
     * Needs only the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getCuisines")
    Call<CuisineOffset> getCuisineCall(@Field("user_id") String userId,
                                       @Field("login_key") String login_key,
                                       @Field("lang") String lang);

    /**
     * Sends the chosen category_id together with latitude, longitude and city_id; any of the
     * location values left null is omitted from the body.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getSubCategories")
    Call<SubCategoryOffset> getSubCatCall(@Field("category_id") String cat_id,
                                          @Field("latitude") String latitude,
                                          @Field("longitude") String longitude,
                                          @Field("city_id") String city_id,
                                          @Field("user_id") String user_id,
                                          @Field("login_key") String login_key,
                                          @Field("lang") String lang);

    /**
     * Sends nineteen keys, the longest argument list here, so argument order is the main risk when
     * editing calls to it. Its filter keys are min_price, max_price, sort_by_price and
     * filter_rating, which differ from the price_min, price_max, short_type and rating keys of
     * getServicesListCall; each endpoint expects its own names. The Java argument cuisines_ids
     * travels under the key cuisines.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getNewRestaurants")
    Call<DeliveryRestroOffset> getDeliverRestroCall(@Field("limit") String limit,
                                                    @Field("offset") String offset,
                                                    @Field("sub_category_id") String sub_category_id,
                                                    @Field("latitude") String latitude,
                                                    @Field("longitude") String longitude,
                                                    @Field("city_id") String city_id,
                                                    @Field("min_price") String min_price,
                                                    @Field("max_price") String max_price,
                                                    @Field("open_now") String open_now,
                                                    @Field("sort_by_price") String sort_by_price,
                                                    @Field("filter_rating") String filter_rating,
                                                    @Field("user_id") String user_id,
                                                    @Field("login_key") String login_key,
                                                    @Field("lang") String lang,
                                                    @Field("sort_by_most_popular") String sort_by_most_popular,
                                                    @Field("type") String type,
                                                    @Field("cuisines") String cuisines_ids,
                                                    @Field("distance") String distance,
                                                    @Field("sort_by_nearest") String sort_by_nearest);


    /**
     * Shares filter_rating, open_now, distance and type with getDeliverRestroCall but sends no
     * price, sort or sub-category keys.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getalltrendingStore")
    Call<TrendingRestroDataOffset> getTrendingRestroCall(@Field("limit") String limit,
                                                         @Field("offset") String offset,
                                                         @Field("latitude") String latitude,
                                                         @Field("longitude") String longitude,
                                                         @Field("city_id") String city_id,
                                                         @Field("filter_rating") String filter_rating,
                                                         @Field("open_now") String open_now,
                                                         @Field("distance") String distance,
                                                         @Field("type") String type,
                                                         @Field("user_id") String user_id,
                                                         @Field("login_key") String login_key,
                                                         @Field("lang") String lang);

    /**
     * Parses its reply as TrendingRestroDataOffset, the same model as the trending list, so
     * changes to that class affect both calls. Compared with the list call it drops paging and
     * filters and adds vendor_id and list_type.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getTrendingDetail")
    Call<TrendingRestroDataOffset> getTrendingRestroDetailCall(@Field("latitude") String latitude,
                                                               @Field("longitude") String longitude,
                                                               @Field("city_id") String city_id,
                                                               @Field("vendor_id") String vendor_id,
                                                               @Field("list_type") String list_type,
                                                               @Field("user_id") String user_id,
                                                               @Field("login_key") String login_key,
                                                               @Field("lang") String lang);

    /**
     * Uses the keys price_min, price_max, short_type and rating, which are spelled differently
     * from the equivalent filters in getDeliverRestroCall; renaming one to match the other changes
     * what this endpoint receives.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getAllSubcategoriesItems")
    Call<ServiceOffset> getServicesListCall(@Field("limit") String limit,
                                            @Field("offset") String offset,
                                            @Field("sub_category_id") String sub_category_id,
                                            @Field("latitude") String latitude,
                                            @Field("longitude") String longitude,
                                            @Field("city_id") String city_id,
                                            @Field("price_min") String price_min,
                                            @Field("price_max") String price_max,
                                            @Field("open_now") String open_now,
                                            @Field("short_type") String short_type,
                                            @Field("rating") String rating,
                                            @Field("user_id") String user_id,
                                            @Field("login_key") String login_key,
                                            @Field("lang") String lang);

    /**
     * Takes category_id rather than sub_category_id. Here user_id sits between category_id and
     * city_id instead of at the end with login_key and lang, so callers copying argument order
     * from neighbouring methods can misplace it.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getProductOrCouponList")
    Call<ServiceOffset> getServiceCall(@Field("limit") String limit,
                                       @Field("offset") String offset,
                                       @Field("latitude") String latitude,
                                       @Field("longitude") String longitude,
                                       @Field("category_id") String category_id,
                                       @Field("user_id") String user_id,
                                       @Field("city_id") String city_id,
                                       @Field("login_key") String login_key,
                                       @Field("lang") String lang);

    /**
     * Cart contents come back as ServiceOffset, the same model as the service, product and
     * wishlist lists, and the request has no paging keys, so the full cart is requested at once.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getCartItems")
    Call<ServiceOffset> getCartCall(@Field("latitude") String latitude,
                                    @Field("longitude") String longitude,
                                    @Field("user_id") String user_id,
                                    @Field("login_key") String login_key,
                                    @Field("lang") String lang);


    /**
     * Wishlist paging works like the other lists, with limit and offset as caller-formatted
     * strings plus the caller's location.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getWishlist")
    Call<ServiceOffset> getWishlistCall(@Field("limit") String limit,
                                        @Field("offset") String offset,
                                        @Field("latitude") String latitude,
                                        @Field("longitude") String longitude,
                                        @Field("user_id") String user_id,
                                        @Field("login_key") String login_key,
                                        @Field("lang") String lang);

    /**
     * City list needs only the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getCitiesList")
    Call<CityListOffset> getCityCall(@Field("user_id") String user_id,
                                     @Field("login_key") String login_key,
                                     @Field("lang") String lang);

    /**
     * Sends both user_id and filter_user_id, with filter_user_id placed last after lang, so the
     * two ids travel under separate keys and can differ.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getPostUserProfile")
    Call<PostDataOffset> getProfileDetailCall(@Field("user_id") String user_id,
                                              @Field("login_key") String login_key,
                                              @Field("lang") String lang,
                                              @Field("filter_user_id") String filter_user_id);

    /**
     * item_id together with type identifies the item; location is sent as well, and the reply is
     * the ServiceDetailsOffset model.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getProductOrCouponDetails")
    Call<ServiceDetailsOffset> getServiceDetailsCall(@Field("item_id") String item_id,
                                                     @Field("type") String type,
                                                     @Field("latitude") String latitude,
                                                     @Field("longitude") String longitude,
                                                     @Field("user_id") String user_id,
                                                     @Field("login_key") String login_key,
                                                     @Field("lang") String lang);


    /**
     * The change is expressed by the flag string rather than a target quantity. The reply is
     * parsed as ServiceOffset, the same type as getCartCall.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/changeQuantityOfCartItem")
    Call<ServiceOffset> getCartQuantityCall(@Field("item_id") String item_id,
                                            @Field("item_type") String item_type,
                                            @Field("flag") String flag,
                                            @Field("user_id") String user_id,
                                            @Field("login_key") String login_key,
                                            @Field("lang") String lang);

    /**
     * addon_ids is a single string, so several add-on ids must be joined by the caller into one
     * value; quantity is likewise a caller-formatted string.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/addToCart")
    Call<CommonOffset> getAddCartCall(@Field("item_id") String item_id,
                                      @Field("delivery_type") String delivery_type,
                                      @Field("item_type") String item_type,
                                      @Field("quantity") String quantity,
                                      @Field("vendor_id") String vendor_id,
                                      @Field("addon_ids") String addon_ids,
                                      @Field("user_id") String user_id,
                                      @Field("login_key") String login_key,
                                      @Field("lang") String lang);

    /**
     * Sends the same five keys as getRemoveWishlistCall; only the path differs, so calling the
     * wrong one of the pair compiles and silently performs the opposite action.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/addToWishlist")
    Call<CommonOffset> getAddWishlistCall(@Field("item_id") String item_id,
                                          @Field("item_type") String item_type,
                                          @Field("user_id") String user_id,
                                          @Field("login_key") String login_key,
                                          @Field("lang") String lang);

    /**
     * Counterpart of getAddWishlistCall with an identical body.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/removeFromWishlist")
    Call<CommonOffset> getRemoveWishlistCall(@Field("item_id") String item_id,
                                             @Field("item_type") String item_type,
                                             @Field("user_id") String user_id,
                                             @Field("login_key") String login_key,
                                             @Field("lang") String lang);


    /**
     * Form values are percent-encoded, so a keyword such as "tea&cake" is sent as
     * keyword=tea%26cake and cannot split into an extra field.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/searchData")
    Call<SearchOffset> getSearchCall(@Field("user_id") String user_id,
                                     @Field("login_key") String login_key,
                                     @Field("keyword") String keyword,
                                     @Field("city_id") String city_id,
                                     @Field("lang") String lang);

    /**
     * Same getFaqsPage path as getSearchFaqCall without the keyword key.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getFaqsPage")
    Call<FaqOffset> getFaqCall(@Field("user_id") String user_id,
                               @Field("login_key") String login_key,
                               @Field("lang") String lang);

    /**
     * Because null fields are dropped, calling this with a null keyword produces the same body as
     * getFaqCall.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getFaqsPage")
    Call<FaqOffset> getSearchFaqCall(@Field("user_id") String user_id,
                                     @Field("login_key") String login_key,
                                     @Field("keyword") String keyword,
                                     @Field("lang") String lang);

    /**
     * Blog list needs only the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getBlogs")
    Call<BlogOffset> getBlogCall(@Field("user_id") String user_id,
                                 @Field("login_key") String login_key,
                                 @Field("lang") String lang);

    /**
     * Career page needs only the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getCareersPage")
    Call<CareerOffset> getCareerCall(@Field("user_id") String user_id,
                                     @Field("login_key") String login_key,
                                     @Field("lang") String lang);

    /**
     * list_type travels with the caller's latitude and longitude; the reply is MyCouponsOffset.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/myCoupons")
    Call<MyCouponsOffset> getMyCouponCall(@Field("list_type") String list_type,
                                          @Field("latitude") String latitude,
                                          @Field("longitude") String longitude,
                                          @Field("user_id") String user_id,
                                          @Field("login_key") String login_key,
                                          @Field("lang") String lang);

    /**
     * Combines limit and offset paging with list_type and keyword, each a caller-formatted string;
     * a null keyword is left out of the body.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getOrderList")
    Call<OrderOffset> getOrderListCall(@Field("limit") String limit,
                                       @Field("offset") String offset,
                                       @Field("list_type") String list_type,
                                       @Field("keyword") String keyword,
                                       @Field("user_id") String user_id,
                                       @Field("login_key") String login_key,
                                       @Field("lang") String lang);

    /**
     * Sends order_id together with the caller's location and the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getOrderDetails")
    Call<OrderDetailOffset> getOrderDetailCall(@Field("order_id") String order_id,
                                               @Field("latitude") String latitude,
                                               @Field("longitude") String longitude,
                                               @Field("user_id") String user_id,
                                               @Field("login_key") String login_key,
                                               @Field("lang") String lang);

    /**
     * Besides the session fields, logout sends a message_title value.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/logout")
    Call<CommonOffset> logoutCall(@Field("message_title") String message_title,
                                  @Field("user_id") String user_id,
                                  @Field("login_key") String login_key,
                                  @Field("lang") String lang);

    /**
     * The keys attatchment and quickblox_key are sent exactly as spelled, so the Java spelling
     * must stay in step with the server, not be corrected.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/sendChatNotification")
    Call<CommonOffset> getChatNotiCall(@Field("message_title") String message_title,
                                       @Field("message") String message,
                                       @Field("attatchment") String attatchment,
                                       @Field("quickblox_key") String quickblox_key,
                                       @Field("user_id") String user_id,
                                       @Field("login_key") String login_key,
                                       @Field("lang") String lang);

    /**
     * total_amount is passed through as given, for example "25.50" is sent as total_amount=25.50
     * with no rounding or formatting here, so the caller decides the decimal format. item_ids is
     * one string holding whatever id list the caller builds.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/placeOrder")
    Call<CommonOffset> getPlaceOrderCall(@Field("payment_method") String payment_method,
                                         @Field("item_type") String item_type,
                                         @Field("total_amount") String total_amount,
                                         @Field("vendor_id") String vendor_id,
                                         @Field("item_ids") String item_ids,
                                         @Field("user_id") String user_id,
                                         @Field("login_key") String login_key,
                                         @Field("lang") String lang);

    /**
     * Promo codes are requested per vendor_id.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getPromocodeList")
    Call<PromocodeOffset> getPromocodeCall(@Field("vendor_id") String vendor_id,
                                           @Field("user_id") String user_id,
                                           @Field("login_key") String login_key,
                                           @Field("lang") String lang);

    /**
     * status is a free string; no allowed values are enforced on this side.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/updateNotificationStatus")
    Call<CommonOffset> getNotiStatusCall(@Field("status") String status,
                                         @Field("user_id") String user_id,
                                         @Field("login_key") String login_key,
                                         @Field("lang") String lang);

    /**
     * Returns NotificationOffset from the session fields alone.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getUserNotifications")
    Call<NotificationOffset> getNotificationCall(@Field("user_id") String user_id,
                                                 @Field("login_key") String login_key,
                                                 @Field("lang") String lang);

    /**
     * Sends the same three keys as getNotificationCall and is parsed into the same
     * NotificationOffset type; only the path differs.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/markAsAllReadNotifications")
    Call<NotificationOffset> getMarkAsReadCall(@Field("user_id") String user_id,
                                               @Field("login_key") String login_key,
                                               @Field("lang") String lang);

    /**
     * images is a single string, so several image references must be combined by the caller into
     * one value. The review ties together item_type, item_id, vendor_id and order_id in one
     * request.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/addCustomerReview")
    Call<CommonOffset> getAddReviewCall(@Field("item_type") String item_type,
                                        @Field("item_id") String item_id,
                                        @Field("rating") String rating,
                                        @Field("images") String images,
                                        @Field("description") String description,
                                        @Field("facilities") String facilities,
                                        @Field("vendor_id") String vendor_id,
                                        @Field("order_id") String order_id,
                                        @Field("user_id") String user_id,
                                        @Field("login_key") String login_key,
                                        @Field("lang") String lang);

    /**
     * Eleven keys; any filter passed as null (filter_key, filter_user_id, interest_id, keyword) is
     * simply absent from the body.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getPosts")
    Call<DiscoverPostDataOffset> getDiscoverPostsCall(@Field("limit") String limit,
                                                      @Field("offset") String offset,
                                                      @Field("filter_key") String filter_key,
                                                      @Field("latitude") String latitude,
                                                      @Field("longitude") String longitude,
                                                      @Field("filter_user_id") String filter_user_id,
                                                      @Field("interest_id") String interest_id,
                                                      @Field("keyword") String keyword,
                                                      @Field("user_id") String user_id,
                                                      @Field("login_key") String login_key,
                                                      @Field("lang") String lang);

    /**
     * post_id comes first, followed by limit and offset paging and then the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getCommentList")
    Call<CommentsDataOffset> getCommentsCall(@Field("post_id") String post_id,
                                             @Field("limit") String limit,
                                             @Field("offset") String offset,
                                             @Field("user_id") String user_id,
                                             @Field("login_key") String login_key,
                                             @Field("lang") String lang);

    /**
     * The argument named place_id is sent under the key item_id.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getAllCustomerPhotos")
    Call<CustomerImagesOffset> getCustomerImagesCall(@Field("item_id") String place_id,
                                                     @Field("type") String type,
                                                     @Field("user_id") String user_id,
                                                     @Field("login_key") String login_key,
                                                     @Field("lang") String lang);


    /**
     * Sends the same keys as getCustomerImagesCall and is parsed into the same
     * CustomerImagesOffset type; only the path differs.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getAllCustomerReviews")
    Call<CustomerImagesOffset> getCustomerReviewsCall(@Field("item_id") String place_id,
                                                      @Field("type") String type,
                                                      @Field("user_id") String user_id,
                                                      @Field("login_key") String login_key,
                                                      @Field("lang") String lang);


    /**
     * Unlike addPostLike and addCommentLike, this sends no type field; place_id is sent as item_id
     * alongside customer_review_id and vendor_id.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/customerReviewLikeDislike")
    Call<CommonOffset> getReviewsLikeCall(@Field("item_id") String place_id,
                                          @Field("customer_review_id") String customer_review_id,
                                          @Field("vendor_id") String vendor_id,
                                          @Field("user_id") String user_id,
                                          @Field("login_key") String login_key,
                                          @Field("lang") String lang);

    /**
     * Here the session fields come first and the item fields after them, the reverse of most
     * methods, and place_id is sent as item_id.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getCustomerReviewDetail")
    Call<ShopRatingDataOffset> getShopRatingCall(@Field("user_id") String user_id,
                                                 @Field("login_key") String login_key,
                                                 @Field("lang") String lang,
                                                 @Field("item_id") String place_id,
                                                 @Field("type") String type,
                                                 @Field("vendor_id") String vendor_id);

    /**
     * Identifies the coupon by coupon_id together with its vendor_id.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/claimFreeCouponCode")
    Call<CommonOffset> getClaimCall(@Field("coupon_id") String coupon_id,
                                    @Field("vendor_id") String vendor_id,
                                    @Field("user_id") String user_id,
                                    @Field("login_key") String login_key,
                                    @Field("lang") String lang);

    /**
     * The image travels as a form string under the key image, not as a multipart file as in
     * addPostImage, so the whole encoded image sits inside the URL-encoded body.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/uploadReviewImage")
    Call<AddImagesList> getAddImage(@Field("user_id") String user_id,
                                    @Field("login_key") String login_key,
                                    @Field("lang") String lang,
                                    @Field("image") String bitmapString
    );

    /**
     * Removes an image by image_id; the reply is DeleteImagesList rather than the AddImagesList of
     * the upload call.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/deleteReviewImage")
    Call<DeleteImagesList> getDeleteImage(@Field("user_id") String user_id,
                                          @Field("login_key") String login_key,
                                          @Field("lang") String lang,
                                          @Field("image_id") String image_id
    );

    /**
     * post_id is the last key, after the session fields; the reply is PostDataOffset, shared with
     * getProfileDetailCall.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getPostsDetail")
    Call<PostDataOffset> getPostsDetailCall(@Field("user_id") String user_id,
                                            @Field("login_key") String login_key,
                                            @Field("lang") String lang,
                                            @Field("post_id") String postId);

    /**
     * Same key layout as getPostsDetailCall but a different path and the VideosOffset reply type.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getMoreVideos")
    Call<VideosOffset> getVideos(@Field("user_id") String user_id,
                                 @Field("login_key") String login_key,
                                 @Field("lang") String lang,
                                 @Field("post_id") String postId);

    /**
     * show_status_type is sent last, after the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/updateShowStatus")
    Call<CommonOffset> updateShowStatus(@Field("post_id") String post_id,
                                        @Field("user_id") String user_id,
                                        @Field("login_key") String login_key,
                                        @Field("lang") String lang,
                                        @Field("show_status_type") String show_status_type);

    /**
     * status_type is sent last, after the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/trunOnCommentStatus")
    Call<CommonOffset> trunOnCommentStatus(@Field("post_id") String post_id,
                                           @Field("user_id") String user_id,
                                           @Field("login_key") String login_key,
                                           @Field("lang") String lang,
                                           @Field("status_type") String status_type);

    /**
     * Sends post_id with the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/deletePost")
    Call<CommonOffset> deletePost(@Field("post_id") String post_id,
                                  @Field("user_id") String user_id,
                                  @Field("login_key") String login_key,
                                  @Field("lang") String lang);

    /**
     * The second argument, though named post_id, is sent as lang, and login_key comes third, so
     * callers must pass lang in the middle position.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getInterests")
    Call<IntrestDataOffset> getInterests(@Field("user_id") String user_id,
                                         @Field("lang") String post_id,
                                         @Field("login_key") String login_key);

    /**
     * The argument named post_id fills the item_interest_id key.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/userInterest")
    Call<AddIntrestDataOffset> getAddIntrest(@Field("user_id") String user_id,
                                             @Field("login_key") String login_key,
                                             @Field("lang") String lang,
                                             @Field("item_interest_id") String post_id);

    /**
     * The new text goes under description, after the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/postEdit")
    Call<CommonOffset> postEdit(@Field("post_id") String post_id,
                                @Field("user_id") String user_id,
                                @Field("login_key") String login_key,
                                @Field("lang") String lang,
                                @Field("description") String description

    );


    /**
     * Sends limit and offset paging with location and interest_id, and reuses
     * DiscoverPostDataOffset, the reply type of getDiscoverPostsCall.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/savePostList")
    Call<DiscoverPostDataOffset> getSavedDiscoverPostsCall(@Field("limit") String limit,
                                                           @Field("offset") String offset,
                                                           @Field("latitude") String latitude,
                                                           @Field("longitude") String longitude,
                                                           @Field("interest_id") String interest_id,
                                                           @Field("user_id") String user_id,
                                                           @Field("login_key") String login_key,
                                                           @Field("lang") String lang);


    /**
     * The argument named postId is sent as user_id. post_image_ids is one string, so multiple
     * image ids must be joined by the caller before the call.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/createPosts")
    Call<CommonOffset> addPost(@Field("post_title") String postTitle,
                               @Field("post_description") String postDesc,
                               @Field("location") String location,
                               @Field("latitude") String lati,
                               @Field("longitude") String longi,
                               @Field("post_image_ids") String imageIds,
                               @Field("interest_id") String interestId,
                               @Field("type") String type,
                               @Field("user_id") String postId,
                               @Field("login_key") String loginKey,
                               @Field("lang") String lang
    );


    /**
     * Uploads the file as a prebuilt multipart part, with type and the session fields as
     * converter-encoded text parts.
     */
    @Multipart
    @POST("Userapiv1/ssyymcddUFopjn/uploadPostImage")
    Call<CommonOffset> addPostImage(@Part MultipartBody.Part file,
                                    @Part("type") String type,
                                    @Part("user_id") String userID,
                                    @Part("login_key") String loginKey,
                                    @Part("lang") String lang
    );


    /**
     * Multipart request containing only text parts and no user_id or login_key.
     */
    @Multipart
    @POST("Userapiv1/ssyymcddUFopjn/becomeSeller")
    Call<CommonOffset> becomeSellerCall(@Part("first_name") String firstName,
                                        @Part("last_name") String lastName,
                                        @Part("email") String email,
                                        @Part("country_code") String code,
                                        @Part("mobile_no") String mobileNo,
                                        @Part("shop_name") String shopName,
                                        @Part("shop_address") String address,
                                        @Part("lang") String lang
    );


    /**
     * Uses the fully qualified CategoryOffset from the category.tag package because the simple
     * name is already taken by the import used for getCatCall; the two replies are separate
     * classes.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/getCategoriesWithTag")
    Call<com.garrobex.find.models.category.tag.CategoryOffset> getCatTagCall(@Field("user_id") String userID,
                                                                                @Field("login_key") String login_key,
                                                                                @Field("lang") String lang);

    /**
     * The argument named user_key is sent as order_id, and user_id comes first.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/trackOrder")
    Call<TrackOrder> getTrackOrderrCall(@Field("user_id") String userId,
                                        @Field("order_id") String user_key,
                                        @Field("login_key") String login_key,
                                        @Field("lang") String lang);


    /**
     * Sends quickblox_id along with the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/quickBloxSignIn")
    Call<CommonOffset> addQbIDCall(@Field("quickblox_id") String QbId,
                                   @Field("user_id") String user_id,
                                   @Field("login_key") String login_key,
                                   @Field("lang") String lang);

    /**
     * Same shape as addPostLike with comment_id in place of post_id; type travels as a
     * caller-chosen string.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/addLikeOnComments")
    Call<CommonOffset> addCommentLike(@Field("comment_id") String comment_id,
                                      @Field("type") String type,
                                      @Field("user_id") String user_id,
                                      @Field("login_key") String login_key,
                                      @Field("lang") String lang);

    /**
     * Mirrors addCommentLike but targets a post through post_id.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/addLike")
    Call<CommonOffset> addPostLike(@Field("post_id") String post_id,
                                   @Field("type") String type,
                                   @Field("user_id") String user_id,
                                   @Field("login_key") String login_key,
                                   @Field("lang") String lang);


    /**
     * The comment text is the last key, after the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/addComment")
    Call<CommonOffset> addComment(@Field("post_id") String post_id,
                                  @Field("user_id") String user_id,
                                  @Field("login_key") String login_key,
                                  @Field("lang") String lang,
                                  @Field("comment") String comment);

    //Order
    @FormUrlEncoded
    @POST("alipay")
    Call<AlipayModel> getAliPay(@Field("user_id") String user_id,
                                @Field("total_amount") String total_amount,
                                @Field("delivery_type") String delivery_type,
                                @Field("address_name") String address_name,
                                @Field("user_address") String user_address,
                                @Field("lattitude") String lattitude,
                                @Field("longitude") String longitude,
                                @Field("user_address_id") String user_address_id,
                                @Field("lang") String lang,
                                @Field("promocode_id") String promocode_id
    );

    /**
     * Sends the same ten keys as getAliPay but to wxpay_request, parsed into WeChatModel. Like the
     * other payment paths it has no user API prefix, so it resolves directly under the base URL,
     * and lattitude is sent with exactly that spelling, unlike the latitude key used elsewhere.
     */
    @FormUrlEncoded
    @POST("wxpay_request")
    Call<WeChatModel> getWeChat(@Field("user_id") String user_id,
                                @Field("total_amount") String total_amount,
                                @Field("delivery_type") String delivery_type,
                                @Field("address_name") String address_name,
                                @Field("user_address") String user_address,
                                @Field("lattitude") String lattitude,
                                @Field("longitude") String longitude,
                                @Field("user_address_id") String user_address_id,
                                @Field("lang") String lang,
                                @Field("promocode_id") String promocode_id
    );

    /**
     * Reports payment_method, payment_status and order_id under the user API path with the session
     * fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/userOrderPaymentConfirm")
    Call<CommonOffset> getOrderPaymentConfirmCall(@Field("payment_method") String payment_method,
                                                  @Field("payment_status") String payment_status,
                                                  @Field("order_id") String order_id,
                                                  @Field("user_id") String user_id,
                                                  @Field("login_key") String login_key,
                                                  @Field("lang") String lang
    );

    /**
     * Cancels by order_id with the session fields.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/cancelOrder")
    Call<CommonOffset> getCancelOrderCall(@Field("order_id") String order_id,
                                          @Field("user_id") String user_id,
                                          @Field("login_key") String login_key,
                                          @Field("lang") String lang
    );


    /**
     * Same path and the same two fields as AliPayPlaceRefund; the two methods differ only in the
     * model the reply is parsed into, here AlipayOffset.
     */
    @FormUrlEncoded
    @POST("AliPayPlaceRefund")
    Call<AlipayOffset> AliPayPlaceRefundCall(@Field("order_number") String order_number,
                                             @Field("refund_amount") String refund_amount);

    /**
     * Twin of AliPayPlaceRefundCall with the reply parsed as AliPayPlaceRefund; choosing between
     * them changes nothing in the request.
     */
    @FormUrlEncoded
    @POST("AliPayPlaceRefund")
    Call<AliPayPlaceRefund> AliPayPlaceRefund(@Field("order_number") String order_number,
                                              @Field("refund_amount") String refund_amount);


    /**
     * Posts code and device_id to wechat_login outside the user API prefix and parses
     * WechatLoginModel, a different endpoint and type from wechatLoginCall.
     */
    @FormUrlEncoded
    @POST("wechat_login")
    Call<WechatLoginModel> wechatLogin(@Field("code") String code,
                                       @Field("device_id") String device_id
    );


    /**
     * Sends order_number and refund_amount as given; no session fields are included.
     */
    @FormUrlEncoded
    @POST("wechat_refund")
    Call<WechatRefund> wechatRefund(@Field("order_number") String order_number,
                                    @Field("refund_amount") String refund_amount
    );


    /**
     * Sits under the user API prefix, unlike wechatLogin, and returns LoginModel like the phone
     * sign-in. It sends open_id, login_type, user_name and device_id without login_key.
     */
    @FormUrlEncoded
    @POST("Userapiv1/ssyymcddUFopjn/weChatLogin")
    Call<LoginModel> wechatLoginCall(@Field("open_id") String open_id,
                                     @Field("login_type") String login_type,
                                     @Field("user_name") String user_name,
                                     @Field("device_id") String device_id
    );
}
