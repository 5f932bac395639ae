/*
 * Opens the photo viewer through the module's ShowPhoto call, with images from a local HTTP server
 * that returns one PNG resource for every path except /missing.png, which gets a 404 with no body.
 * Each test takes the viewer Activity the call starts, waits for the ViewPager's pages and checks
 * what a page shows. The first test also presses a page's like button twice and checks the single
 * answer sent back on the call's context.
 */
package com.example.myphotoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.uzmap.pkg.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ShowPhotoTest {

    private HttpServer server;

    @Before
    public void serveImages() throws Exception {
        // Read once, relative to the working directory, and served as the body for every image
        // path.
        final byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-xhdpi/like.png"));
        // Port 0 lets the system choose a free port, read back through getAddress().getPort(); a
        // backlog of 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/missing.png")) {
                // A length of -1 tells the server the 404 has no body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // The declared length equals the byte count written below, so the response is complete
            // when the stream closes.
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void likingTheSecondPhotoAnswersItsIndexAndCountOnce() throws Exception {
        EngineHost host = new EngineHost();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        UZModuleContext context = EngineHost.call(host.module(APIModulePhotoView.class), "ShowPhoto",
                "{index: 0, images: [{url: '" + base + "/a.png', islike: false, likecount: 3},"
                        + " {url: '" + base + "/b.png', islike: false, likecount: 7}]}");
        Activity viewer = host.nextActivity();
        ViewPager pager = viewer.findViewById(R.id.pager);
        // Both pages exist once the pager has two children; the sum view shows the image count.
        assertTrue(EngineHost.waitFor(() -> pager.getChildCount() == 2, 5000));
        assertEquals("2", ((TextView) viewer.findViewById(R.id.sum)).getText().toString());

        // The second photo's page is picked by its like count, 7, not by its position among the
        // pager's children.
        View second = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if ("7".equals(((TextView) page.findViewById(R.id.count)).getText().toString())) {
                second = page;
            }
        }
        // Clicked twice, yet only one answer is expected and the count stays at 8, that is 7 plus
        // one.
        second.findViewById(R.id.zan).performClick();
        second.findViewById(R.id.zan).performClick();

        assertEquals(1, context.successes.size());
        JSONObject answer = context.successes.get(0);
        // The answer gives the liked photo's position in images, 1, and its new count, 8.
        assertEquals(1, answer.getInt("index"));
        assertEquals(8, answer.getInt("likecount"));
        assertEquals("8", ((TextView) second.findViewById(R.id.count)).getText().toString());
    }

    @Test
    public void aPhotoThatFailsToLoadStillShowsItsPage() throws Exception {
        EngineHost host = new EngineHost();
        EngineHost.call(host.module(APIModulePhotoView.class), "ShowPhoto",
                "{index: 0, images: [{url: 'http://127.0.0.1:" + server.getAddress().getPort() + "/missing.png', islike: false, likecount: 5}]}");
        Activity viewer = host.nextActivity();
        ViewPager pager = viewer.findViewById(R.id.pager);
        // Waits until the latest toast carries the text "加载失败" shown when an image fails to load.
        assertTrue(EngineHost.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The page is built even though its image failed, and still shows its like count of 5.
        assertEquals(1, pager.getChildCount());
        assertEquals("5", ((TextView) pager.getChildAt(0).findViewById(R.id.count)).getText().toString());
    }
}
