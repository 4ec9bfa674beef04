/*
 * Runs the app's single-request actions against the server. Each method shows the view's loading
 * bar, builds a Retrofit call through MyApplication's shared ApiService with the stored userid,
 * token and trimmed language read from Prefs at that moment, and enqueues it; a reply hides the
 * bar and hands the body to onGetData, a failure hides it and calls onError(null). setView must be
 * called first, since every step goes through getView(). All actions report to the same onGetData,
 * so the view has to know which request a reply answers.
 */
package com.garrobex.find.Presenter;

import android.app.Activity;

import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.MyApplication;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.models.CommonOffset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the one-shot actions (review, logout, notifications, seller request, wishlist, cart, likes, follow, comments); every reply goes to ICommonView.onGetData.
 */
public class GetCommonDataPresenter extends BasePresenter<ICommonView> {

    /**
     * Adds a review of an ordered item with its rating, facilities and uploaded image ids.
     */
    public void getAddReview(final Activity activity, String itemType, String itemId, String rating, String description, String facilities, String vendorId, String orderId, String imageIds) {
        // When the view is a BaseActivity or BaseFragment the dialog cannot be cancelled, so it
        // holds the screen until the reply or failure hides it.
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // imageIds goes fourth, right after rating, following getAddReviewCall's parameter order
        // rather than this method's; a missing Prefs key sends the given default instead.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().getAddReviewCall(itemType, itemId, rating, imageIds, description, facilities, vendorId, orderId, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            // Retrofit on Android runs these callbacks on the main thread, so they can touch the
            // view directly.
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Retrofit gives a null body for a non-success status, so onGetData must cope with
                // null.
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                // Reached when the request could not be made or completed, or its reply could not
                // be processed.
                try {
                    // The stack trace goes to the log only; the Throwable is not passed to the
                    // view.
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Null lets BaseActivity and BaseFragment pick the generic network-error text.
                getView().onError(null);
            }
        });
    }

    /**
     * Logs the user out on the server.
     */
    public void getLogout(final Activity activity) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Prefs are read as the call is built, so clearing them right after this method returns
        // does not change what is sent.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().logoutCall("", Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Nothing stored is cleared here; acting on the logout reply is left to the view.
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Turns notifications on ("1") or off ("0").
     */
    public void getNotiOnOff(final Activity activity, String status) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // status is sent exactly as given.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().getNotiStatusCall(status, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Nothing is stored locally; keeping the new setting is left to the view.
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On failure the view only gets onError(null), with no sign of which request
                // failed.
                getView().onError(null);
            }
        });
    }

    /**
     * Sends a request to become a seller.
     */
    public void becomeSeller(final Activity activity, String firstName, String lastName, String email, String countryCode, String phone, String shopName, String address) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Sends no userid or token, only the form fields and language, so the request can go out
        // without a stored login.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().becomeSellerCall(firstName, lastName, email, countryCode, phone, shopName, address, Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // The body is passed on unchecked; judging success is left to the view.
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Adds an item to the wishlist.
     */
    public void getFav(final Activity activity, String itemId, String type) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Same shape as getUnfav apart from the service method, so the reply alone does not tell
        // adding from removing.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().getAddWishlistCall(itemId, type, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // Wishlist replies and cart replies both arrive in onGetData, so a screen running
                // both must tell them apart.
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Removes an item from the wishlist.
     */
    public void getUnfav(final Activity activity, String itemId, String type) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // type is passed through with itemId and is not checked here.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().getRemoveWishlistCall(itemId, type, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Adds an item to the cart; the loading bar is shown only when showLoader is true.
     */
    public void getAddCart(final Activity activity, String itemId, String deliveryType, String type, String quantity, String vendorId, String addonIds, final boolean showLoader) {
        // showLoader false opens no dialog, and the same flag guards the hide in both callbacks,
        // so this reply never dismisses a dialog another action opened.
        if (showLoader) {
            getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        }
        // addonIds and deliveryType go as given, like the other fields; no value is checked or
        // converted here.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().getAddCartCall(itemId, deliveryType, type, quantity, vendorId, addonIds, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                if (showLoader) {
                    getView().enableLoadingBar(activity, false, null);
                }
                // The reply still reaches onGetData whether or not the bar was shown. Example:
                // showLoader false gives no dialog at start or end, only onGetData(body).
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                if (showLoader) {
                    getView().enableLoadingBar(activity, false, null);
                }
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Failure still calls onError(null) even when no loading bar was shown.
                getView().onError(null);
            }
        });
    }

    /**
     * Likes ("LIKED") or unlikes ("DISLIKED") a post.
     */
    public void addPostLike(final Activity activity, String postId, String type) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // type is forwarded unchanged; this method does not check it against the two values.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().addPostLike(postId, type, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Follows or unfollows a user.
     */
    public void followUnfollow(final Activity activity, String followTo) {
        // Unlike getAddCart, this and the other social actions give no way to skip the blocking
        // loading bar.
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Only followTo and the stored login are sent; which way the follow goes is not part of
        // the request.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().addFollow(followTo, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // The follow state shown on screen is left for the view to change from this reply.
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                // Hiding comes first in both callbacks, so the dialog never stays up after the
                // request ends.
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Adds a comment to a post.
     */
    public void addComment(final Activity activity, String postId, String comment) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // The comment text goes last, after the language, to match addComment's parameter order;
        // it is sent untrimmed.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().addComment(postId, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim(), comment);
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                // The bar is hidden before onError, so the error toast shows over a cleared
                // screen.
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Likes ("LIKED") or unlikes ("DISLIKED") a comment.
     */
    public void addCommentLike(final Activity activity, String commentId, String type) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Same request shape as addPostLike, aimed at a comment id instead of a post id.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().addCommentLike(commentId, type, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Likes or unlikes a customer review.
     */
    public void getLikeStatus(final Activity activity, String itemId, String customerReviewId, String vendorId) {
        getView().enableLoadingBar(activity, true, activity.getResources().getString(R.string.loading));
        // Sends the review's item and vendor ids along with the review id.
        Call<CommonOffset> call = MyApplication.getInstance().getApiService().getReviewsLikeCall(itemId, customerReviewId, vendorId, Prefs.getString("userid", ""), Prefs.getString("token", ""), Prefs.getString("lang", "").trim());
        call.enqueue(new Callback<CommonOffset>() {
            @Override
            public void onResponse(Call<CommonOffset> call, Response<CommonOffset> response) {
                getView().enableLoadingBar(activity, false, null);
                // The reply body goes to onGetData unchanged; the like count on screen is not
                // updated here.
                getView().onGetData(response.body());
            }

            @Override
            public void onFailure(Call<CommonOffset> call, Throwable t) {
                getView().enableLoadingBar(activity, false, null);
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // As everywhere here, onError gets null rather than the Throwable, so the view
                // sees only the generic text.
                getView().onError(null);
            }
        });
    }
}
