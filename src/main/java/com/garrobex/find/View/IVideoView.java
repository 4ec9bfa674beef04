/*
 * Callback taking a VideosOffset, added to IBaseView's loading and error methods.
 */
package com.garrobex.find.View;

import com.garrobex.find.models.videos.VideosOffset;

public interface IVideoView extends IBaseView {
    void onGetVideo(VideosOffset offset);
}
