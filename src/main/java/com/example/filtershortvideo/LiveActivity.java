/*
 * Shows a camera preview through StreamLiveCameraView, set up in initLiveConfig with an RTMP
 * address made once per instance and a group holding one beauty filter. The view and that address
 * are then handed to LiveUI. A two-finger pinch becomes LiveUI.setZoom calls, measured against the
 * finger distance taken when the second finger lands. Connection open, close and write-error
 * events each show a toast. LiveActivity1 reads the static isBack to decide whether to start this
 * screen again and uses the static activity to finish it.
 */
package com.example.filtershortvideo;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.LinkedList;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import me.lake.librestreaming.filter.hardvideofilter.HardVideoGroupFilter;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;
import me.lake.librestreaming.ws.filter.hardfilter.extra.GPUImageCompatibleFilter;

public class LiveActivity extends Activity{

    private static final String TAG = LiveActivity.class.getSimpleName();
    /**
     * Static handle that lets LiveActivity1 finish this screen; it is set in onCreate and cleared
     * in onDestroy.
     */
    public static LiveActivity activity=null;
    /**
     * Set by a back press and reset in onDestroy. While it is true, LiveActivity1.onResume starts
     * no new LiveActivity; LiveActivity1 also sets it before finishing this screen.
     */
    public static boolean isBack=false;
    static boolean back=false;

    /**
     * Built from two StatusBarUtils calls during instance construction, so each instance has its
     * own address, which initLiveConfig, LiveUI and the toasts all use.
     */
    private String rtmpUrl = "rtmp://ossrs.net/" + StatusBarUtils.getRandomAlphaString(3) + "/" + StatusBarUtils.getRandomAlphaDigitString(5);

    private StreamLiveCameraView mLiveCameraView;
    private StreamAVOption streamAVOption;
    private LiveUI mLiveUI;

    double nLenStart=0;
    float baseValue=0;
    /**
     * Finger distance when the second finger lands, used as divisor for later two-finger moves;
     * while it is still 0 the scale is Infinity, or NaN if both are 0.
     */
    public  float oriDis;
    public  float mCurrentScale=1f;
    public float last_x=-1;
    public float last_y=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);

        StatusBarUtils.setTranslucentStatus(this);
        activity=this;
        // Must follow setContentView, since initLiveConfig finds the preview view in that layout,
        // and precede LiveUI, which receives that view.
        initLiveConfig();
        mLiveUI = new LiveUI(LiveActivity.this, mLiveCameraView, rtmpUrl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int pointerCount=event.getPointerCount();

        event.getAction();

        // Masking with ACTION_MASK strips the pointer index, so ACTION_POINTER_DOWN matches
        // whichever finger lands; the branch needs exactly two pointers.
        if((event.getAction()&MotionEvent.ACTION_MASK)==MotionEvent.ACTION_POINTER_DOWN && 2==pointerCount)
        {
            oriDis=distance(event);

            for(int i=0;i<pointerCount;i++)
            {
                float x = event.getX(i);
                float y = event.getY(i);
                new Point((int)x, (int)y);
            }

            int xlen = Math.abs((int)(event.getX(0))-(int)(event.getX(1)));
            int ylen = Math.abs((int)(event.getY(0))-(int)(event.getY(1)));
            nLenStart = Math.sqrt((double) xlen*xlen + (double) ylen*ylen);//两个手指开始距离

        }
        else if((event.getAction()&MotionEvent.ACTION_MASK)==MotionEvent.ACTION_POINTER_UP && 2==pointerCount)
        {
            //手指松开
        }
        else if((event.getAction()&MotionEvent.ACTION_MASK)==MotionEvent.ACTION_MOVE && 2==pointerCount)
        {
            float newDist = distance(event);
            float scale = newDist/oriDis;//手指缩放的尺寸
            System.out.println(scale+"ssssssssssss");
            if(scale>1)//手指是放大趋势
            {
                // Example: fingers 200 px apart spread to 300 give scale 1.5 and z 0.3; with
                // mCurrentScale 1 that is not larger, so zoom steps to 1.1. Jumping straight to z
                // needs a spread beyond five times the current zoom.
                float z=scale/5;
                if(z>mCurrentScale){
                    mLiveUI.setZoom(z);
                    mCurrentScale=z;
                }
                else {
                    mCurrentScale += 0.1f;
                    //屏幕放大
                    mLiveUI.setZoom(mCurrentScale);
                }
            }
            else
            {
                // Each inward event lowers zoom by 0.2; from 1, six events reach -0.2, which
                // resets it to 0.
                mCurrentScale-=0.2f;
                if(mCurrentScale<0)
                {
                    mCurrentScale=0;
                    mLiveUI.setZoom(mCurrentScale);
                }
                else
                {
                    //屏幕缩小
                     mLiveUI.setZoom(mCurrentScale);
                }
                mLiveUI.setZoom(mCurrentScale);
            }

        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and isBack is set while it is still alive.
        // LiveActivity1 normally resumes before this onDestroy clears the flag, so it sees the
        // flag and does not relaunch this screen.
        super.onBackPressed();
        isBack=true;
        System.out.println("按下了back键   onBackPressed()");
        finish();
    }

    /** 两点的距离 */
    private float distance(MotionEvent event) {
        float dist = 0;
        try
        {
            // Example: points (100,100) and (400,500) differ by 300 and 400, giving 500; if
            // getX(1) fails for lack of a second pointer, the catch leaves 0.
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            dist = Float.valueOf(String.valueOf(Math.sqrt(x * x + y * y)));
        }catch(Exception ex){}
        return dist;
    }
    /**
     * Runs from onCreate (and from onResume only if it has not run), so the view and listener are
     * bound once per instance.
     */
    public void initLiveConfig() {
        mLiveCameraView = findViewById(R.id.stream_previewView);

        streamAVOption = new StreamAVOption();
        // Set before init so the stream options passed to the view already hold this instance's
        // address.
        streamAVOption.streamUrl = rtmpUrl;
        mLiveCameraView.init(this, streamAVOption);
        mLiveCameraView.addStreamStateListener(resConnectionListener);
        LinkedList<BaseHardVideoFilter> filters = new LinkedList<>();
        filters.add(new GPUImageCompatibleFilter(new GPUImageBeautyFilter()));
        mLiveCameraView.setHardVideoFilter(new HardVideoGroupFilter(filters));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onCreate has set up the view and mLiveUI already, and nothing releases them before
        // onDestroy, so a resume keeps them.
        if (mLiveUI == null) {
            initLiveConfig();
            mLiveUI = new LiveUI(LiveActivity.this, mLiveCameraView, rtmpUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isBack = false;
        // A LiveActivity started later may already have put itself in activity, so only this
        // instance's own reference is cleared.
        if (activity == this) {
            activity = null;
        }
        if (mLiveCameraView != null) {
            mLiveCameraView.destroy();
        }
    }
    /**
     * Field initializers run before onCreate, so this listener exists when initLiveConfig
     * registers it.
     */
    RESConnectionListener resConnectionListener = new RESConnectionListener() {
        @Override
        public void onOpenConnectionResult(int result) {
            Toast.makeText(LiveActivity.this, "打开推流连接 状态：" + result + " 推流地址：" + rtmpUrl, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onWriteError(int error) {
            Toast.makeText(LiveActivity.this, "推流出错,请尝试重连", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCloseConnectionResult(int result) {
            Toast.makeText(LiveActivity.this, "关闭推流连接 状态：" + result, Toast.LENGTH_LONG).show();
        }
    };
}
