/*
 * Shows the images passed to ShowPhoto in a swipeable pager, with a current/total counter and a
 * like button on each page. onCreate reads index and images from the static context in
 * APIModulePhotoView and turns them into ImageBean entries. The adapter then builds each page: it
 * downloads the bitmap and wires the like button, which reports the new count back through the
 * same context. The root layout fades and scales in on start. The finish button and the back key
 * run the reverse animation and close the activity when it ends.
 */
package com.example.myphotoview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.request.APICloudHttpClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewPagerActivity extends Activity {
	
	/* 装图片id的数组  */
    private int[] imgsId = new int[]{

            R.mipmap.aaa,R.mipmap.bbb,R.mipmap.ccc,
            R.mipmap.ddd,R.mipmap.ic_launcher,R.mipmap.image003
    };
    private String[] imgsId1 = new String[]{
    		"http://img4.calvizo.com/20100821092756662.jpg?imageView2/2/w/92/h/92/interlace/1",
    		"http://img4.calvizo.com/20100821092756662.jpg?imageView2/2/w/92/h/92/interlace/1",
    		"http://img4.calvizo.com/20100821092756662.jpg?imageView2/2/w/92/h/92/interlace/1",
    		"http://img4.calvizo.com/20100821092756662.jpg?imageView2/2/w/92/h/92/interlace/1",
    		"http://img4.calvizo.com/20100821092756662.jpg?imageView2/2/w/92/h/92/interlace/1",
    };
    
    /**
     * Context of the ShowPhoto call. It supplies the index and images arguments and receives each
     * like result.
     */
    UZModuleContext moduleContext;
    
    /**
     * Shows the 1-based number of the page on screen, while sum shows the total.
     */
    private TextView currentsum;
    private TextView sum;
    /**
     * Root view that the show and hide animations scale and fade.
     */
    private RelativeLayout par;
    LinearLayout zan;
    LinearLayout finish;

    /*图片动画及当前页面的下标*/
    int index;

    /* 装ImageBean的ArrayList */
    ArrayList<ImageBean> IMGS;

    /*动画相关的参数*/
    float x;
    /**
     * Together with x, the pivot of every scale animation, in pixels from par's left and top
     * edges.
     */
    float y;
    private ViewPager mPager;
    
    /**
     * Shared loading spinner, looked up under the id R.id.action_bar.
     */
    ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// From API 21 the layout extends under the status bar, and the window paints that bar
		// transparent.
		if (Build.VERSION.SDK_INT >= 21) {
	        //状态栏设置
	        Window window = getWindow();
	        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	        window.getDecorView().setSystemUiVisibility(
	                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
	        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
	        window.setStatusBarColor(Color.TRANSPARENT);

	    }
        // Must run before any findViewById below, or the lookups have no views to find.
        setContentView(R.layout.activity_view_pager);
        // Relies on jsmethod_ShowPhoto having set the static field before startActivity.
        moduleContext=APIModulePhotoView.showPhotoContext;
        index=moduleContext.optInt("index");
        JSONArray images=moduleContext.optJSONArray("images");
        IMGS = new ArrayList<ImageBean>();

        // Each entry needs url, islike and likecount. An entry missing one, or not readable as the
        // expected type, throws JSONException and is skipped. IMGS can then be shorter than
        // images, and later images move to lower positions.
        for (int i=0;i<images.length();i++)
        {
        	try {
        		JSONObject image = images.getJSONObject(i);
        		ImageBean bean=new ImageBean(image.getString("url"), image.getBoolean("islike"),image.getInt("likecount"));
        		IMGS.add(bean);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
        
        // Fixed pivot for both the show and hide animations. Each scale collapses toward, or grows
        // from, the point (350, 380) in par.
        x=350;
        y=380;

        mPager = (ViewPager) findViewById(R.id.pager);
        currentsum=(TextView) findViewById(R.id.currentsum);
        par=(RelativeLayout) findViewById(R.id.par);
        finish=(LinearLayout) findViewById(R.id.finish);
        
        progressBar=(ProgressBar) findViewById(R.id.action_bar);
        sum=(TextView) findViewById(R.id.sum);
        
        // Counts the parsed entries, so skipped ones are not included in the total.
        sum.setText(IMGS.size()+"");
        // The counter is 1-based: an index of 2 shows "3".
        currentsum.setText((index+1)+"");

        // 15 dp gap between pages, converted to pixels; at density 2.0 that is 30 px.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
            	// position is 0-based, so position 0 shows "1".
            	currentsum.setText((position+1)+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {

                return IMGS.size();

            }



            @Override

            public boolean isViewFromObject(View view, Object o) {

                // instantiateItem returns the page view itself as the key, so identity comparison
                // is enough.
                return view == o;

            }



            @Override

            public Object instantiateItem(ViewGroup container, final int position) {

           	
            	// One spinner is shared by all pages. The first load to end, or fail, hides it, even
            	// while a neighbouring page is still loading.
            	progressBar.setVisibility(View.VISIBLE);
            	
            	// Inflated without a parent; it is attached to the container further down.
            	final View view=getLayoutInflater().inflate(R.layout.item_view, null);
            	
            	final PhotoView photoView = (PhotoView) view.findViewById(R.id.photo);
            	
            	LinearLayout zan=(LinearLayout) view.findViewById(R.id.zan);
            	
            	final TextView count=(TextView) view.findViewById(R.id.count);
                ImageView like=(ImageView) view.findViewById(R.id.like);

                count.setText(IMGS.get(position).count+"");
                // Only the liked icon is set here; an unliked page keeps whatever icon the layout
                // gives.
                if(IMGS.get(position).islike)
                {
                	like.setImageResource(R.mipmap.like);
                }
                zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A like is accepted once per image. The flag and count are written into
                        // IMGS, so a page rebuilt after swiping away still shows the liked state
                        // and the new count.
                        if(!IMGS.get(position).islike)
                        {
                        	// Example: likecount 7 becomes "8" on screen and 8 in IMGS.
                        	count.setText((IMGS.get(position).count+1)+"");

                        	IMGS.get(position).islike=true;

                        	IMGS.get(position).count=IMGS.get(position).count+1;
                            like.setImageResource(R.mipmap.like);
                            try {
                            	JSONObject ret=new JSONObject();
                                // position indexes IMGS, the parsed list, and is sent with the new
                                // count to the JavaScript callback.
                                ret.put("index", position);
                                ret.put("likecount", IMGS.get(position).count);
                                moduleContext.success(ret, false);
							} catch (Exception e) {
							}

                        }
                        else
                        {
                            // Repeat taps only show this notice, centred and shifted 100 px down;
                            // nothing is sent.
                            Toast toast= Toast.makeText(ViewPagerActivity.this, "你已经点赞过一次了",Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER,0,100);
                            toast.show();
                        }
                    }
                });

            	// Each page makes its own client and image request.
            	APICloudHttpClient client = APICloudHttpClient.createInstance(ViewPagerActivity.this);

            	APICloudHttpClient.ImageOption option=APICloudHttpClient.builder(IMGS.get(position).url);
            	client.getImage(option, new APICloudHttpClient.BitmapListener() {
					
					@Override
					public void onFinish(Bitmap bmp, boolean cacheUse) {
		            	progressBar.setVisibility(View.GONE);
        		 
						// On a null bitmap the PhotoView is left without an image and is not
						// enabled.
						if(bmp!=null)
						{
							 // Enabled only once a bitmap has arrived.
							 photoView.enable();
		                     photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	                		 photoView.setImageBitmap(bmp);
						}
					}
					
					@Override
					public void onError(int statusCode) {
		            	progressBar.setVisibility(View.GONE);
		            	// A failed load hides the spinner and shows a long toast; the page stays
		            	// without an image.
		            	Toast.makeText(ViewPagerActivity.this, "加载失败", Toast.LENGTH_LONG).show();
					}
				});
            	// The page joins the container at once, so destroyItem removes it; after an error
            	// or a null bitmap it shows its like count without a picture.
            	container.addView(view);
                return view;
            }



            @Override

            public void destroyItem(ViewGroup container, int position, Object object) {

                // Removes the same view that instantiateItem added.
                container.removeView((View) object);

            }

        });

        // Called after setAdapter, because the pager has no pages to select before that.
        mPager.setCurrentItem(index);




        // The show animation grows par from zero to full size around (x, y) while fading it in.
        // Both parts share one interpolator and last 500 ms.
        AlphaAnimation fadeIn=new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation scaleUp =new ScaleAnimation(0.0f,1.0f,0.0f,1.0f,x,y);

        final AnimationSet   showAnimation = new AnimationSet(true);
        showAnimation.addAnimation(fadeIn);
        showAnimation.addAnimation(scaleUp);
        // Keeps the final state, so par stays at full size and opacity after the animation.
        showAnimation.setFillAfter(true);
        showAnimation.setDuration(500);
        // The listener is attached after startAnimation but before the next frame draws.
        // onAnimationStart therefore still fires.
        par.startAnimation(showAnimation);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                	// par becomes visible only once the scale from zero has begun.
                	par.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAnimationEnd(Animation animation) {

                }
                @Override
                public void onAnimationRepeat(Animation animation) {

                }
        });
        finish.setOnClickListener(new View.OnClickListener() {
        	
          @Override
          public void onClick(View v) { 
          // Reverse of the show animation: it shrinks par to zero around the same pivot while
          // fading it out.
          AlphaAnimation fadeOut=new AlphaAnimation(1.0f, 0.0f);
          ScaleAnimation scaleDown =new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,x,y);

          AnimationSet hideAnimation = new AnimationSet(true);
          hideAnimation.addAnimation(fadeOut);
          hideAnimation.addAnimation(scaleDown);
          // Holds par at zero size and alpha until finish() runs.
          hideAnimation.setFillAfter(true);
          hideAnimation.setDuration(500);
          par.startAnimation(hideAnimation);
          hideAnimation.setAnimationListener(new Animation.AnimationListener() {
              @Override
              public void onAnimationStart(Animation animation) {
              }
              @Override
              public void onAnimationEnd(Animation animation) {	
					 // Closing waits for the 500 ms animation so the shrink is seen.
					 finish();
              }

              @Override
              public void onAnimationRepeat(Animation animation) {

              }
          });
         
          }
        });
    }



    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back runs the same hide-then-finish sequence as the finish button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            AlphaAnimation fadeOut=new AlphaAnimation(1.0f, 0.0f);
            ScaleAnimation scaleDown =new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,x,y);
            AnimationSet hideAnimation = new AnimationSet(true);
            hideAnimation.addAnimation(fadeOut);
            hideAnimation.addAnimation(scaleDown);
            hideAnimation.setFillAfter(true);
            hideAnimation.setDuration(500);
            par.startAnimation(hideAnimation);
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {	
					 finish();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        // Returns false for every key, back included, and never calls super.onKeyDown.
        return false;

    }

}
