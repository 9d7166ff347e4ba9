// Stand-in for the AppLovin SDK: shows an interstitial ad full screen, as a named block of colour,
// until it is dismissed.
// A test ad has no video, so whatever was shown of it was watched in full.
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog extends Dialog
{
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdVideoPlaybackListener playbackListener;
    private AppLovinAd shownAd;

    AppLovinInterstitialAdDialog(Context context)
    {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener)
    {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener)
    {
        clickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener)
    {
        playbackListener = listener;
    }

    public void showAndRender(final AppLovinAd ad)
    {
        TextView adContent = new TextView(getContext());
        adContent.setText("AppLovin test interstitial");
        adContent.setGravity(Gravity.CENTER);
        adContent.setTextColor(0xFFFFFFFF);
        adContent.setBackgroundColor(0xFF1565C0);
        adContent.setOnClickListener(view -> clickListener.adClicked(ad));
        setContentView(adContent);
        show();
        shownAd = ad;
        displayListener.adDisplayed(ad);
        playbackListener.videoPlaybackBegan(ad);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        if (shownAd != null)
        {
            playbackListener.videoPlaybackEnded(shownAd, 100, true);
            displayListener.adHidden(shownAd);
            shownAd = null;
        }
    }
}
