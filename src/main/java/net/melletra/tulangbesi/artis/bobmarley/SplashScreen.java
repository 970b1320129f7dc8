/*
 * Shows a splash layout while an interstitial ad loads, then opens the album menu screen. onCreate
 * starts the ad request first, then checks for an active network; with none it shows a dialog
 * offering restart or exit and stops there. With a connection, a background thread steps the
 * progress bar for about six seconds in doWork. It then calls startApp, which opens the menu and
 * shows the interstitial on the UI thread if it has finished loading, and finally the splash
 * finishes. mInterstitialAd is shared between onCreate and startApp, so it must exist before the
 * thread starts.
 */
package net.melletra.tulangbesi.artis.bobmarley;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.PertamaKali;

public class SplashScreen extends Activity {
    private ProgressBar mProgressBar;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menunggu);
        mInterstitialAd = new InterstitialAd(this);
        AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mInterstitialAd.setAdUnitId(getString(R.string.id_inters));
        // The load starts before the connectivity check, so it is requested on both branches,
        // including when the error dialog will be shown.
        mInterstitialAd.loadAd(request);

        // The listener only forwards to the base class; readiness is checked later by polling
        // isLoaded in startApp rather than by reacting here.
        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        mProgressBar = findViewById(R.id.proseeess);
        // Without an active connection the connection prompt shows instead of the wait.
        NetworkInfo jaringan = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null is tested before
        // isConnected is called.
        if (jaringan == null || !jaringan.isConnected()) {
            AlertBox();
            // Returning here skips the wait thread, so the splash stays up until a dialog button
            // is pressed.
            return;
        }
        // The wait runs off the main thread so onCreate can return and the layout can draw while
        // the bar advances.
        Thread transisi = new Thread(new Runnable() {
            @Override
            public void run() {
               doWork();
                startApp();
                finish();
            }
        });
        transisi.start();
    }

    /**
     * The loop runs for jumlah = 0, 10, …, 90, ten steps of 600 ms, so 6000 ms in all, and the bar
     * reaches 90 at most. Each step catches its own exception, so an interrupted sleep moves on to
     * the next step instead of ending the wait.
     */
    private void doWork() {
        for (int jumlah = 0; jumlah < 100; jumlah += 10) {
            try {
                Thread.sleep(600);
                mProgressBar.setProgress(jumlah);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the background thread. The activity is started directly, but showing the ad is
     * posted to the UI thread, because the interstitial must be shown from the main thread.
     */
    private void startApp() {
        Intent menu_tombol = new Intent(this, PertamaKali.class);
        startActivity(menu_tombol);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the ad has not loaded within the six-second wait, nothing is shown and the
                // menu appears on its own.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
            }
        });
    }


    public void AlertBox(){
        AlertDialog alertNote;
        alertNote = new AlertDialog.Builder(this).create();
        alertNote.setTitle("Oopss...!");
        alertNote.setMessage("Connection Error\nPlease check your connection.\n");
        alertNote.setButton(AlertDialog.BUTTON_POSITIVE, "Restart", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
                // The launch intent of this same package restarts the app from its entry activity,
                // which runs the network check again; CLEAR_TOP drops activities above it.
                Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        alertNote.setButton(AlertDialog.BUTTON_NEGATIVE, "Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                System.exit(1);
                finish();
            }
        });
        alertNote.show();
    }
}
