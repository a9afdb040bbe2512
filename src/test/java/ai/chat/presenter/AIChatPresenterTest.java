/*
 * Each test starts StubServer, signs in a tourist over HTTP to get a token, and attaches an
 * AIChatPresenter backed by the app's Room database to a Recorder view. The tests then drive the
 * presenter and poll through await, which keeps the Robolectric main looper running while replies
 * arrive. The get helper reads the server's records directly, to check what the presenter did or
 * did not send.
 */
package ai.chat.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.chat.ChatCallbacks;
import app.data.LocalDataRepository;
import app.network.AppPreferences;
import app.network.HttpInitializer;
import com.elvivan.module.aichat.bean.ChatTemplateBean;
import com.elvivan.module.aichat.bean.ConversationConfigBean;
import com.elvivan.module.common.bean.ChatMessageBean;
import com.elvivan.module.common.room.data.ElviVanRoomModule;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The chat presenter against the server stand-in and the app's Room database: a question is
 * stored and its reply streams in over the event source; a question over 800 characters gets the
 * code's own notice and opens no stream.
 */
@RunWith(RobolectricTestRunner.class)
public class AIChatPresenterTest {
    private final Recorder view = new Recorder();
    private AIChatPresenter presenter;
    private LocalDataRepository room;

    @Before
    public void setUp() throws Exception {
        HttpInitializer.baseUrl = StubServer.start();
        // nanoTime gives each set-up a device id that no earlier set-up used.
        String body = get("/index/login/touristlogin?tourist_device=D-chat-" + System.nanoTime());
        // The regex replaces the whole body with its token value; a body without a token field
        // stays unchanged.
        AppPreferences.INSTANCE.setUserToken(body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
        room = new LocalDataRepository(ElviVanRoomModule.INSTANCE.provideDatabase(RuntimeEnvironment.getApplication()));
        presenter = new AIChatPresenter();
        // The repository is set before attach and loadHistory, so the presenter's storage calls go
        // to this database.
        presenter.appRoom = room;
        presenter.attach(view);
        presenter.loadHistory(1);
        // The tests need the conversation number, which arrives only with the config.
        await(() -> view.config != null);
    }

    @Test
    public void questionIsStoredAndItsReplyStreamsIn() {
        String number = view.config.getConversation_number();
        presenter.sendMessage(number, "写一首诗", null);
        // done turns true on any setSendEnabled call, which is read here as the end of the reply.
        await(() -> view.done);
        // reply holds whichever text came last, through either showMessage or onTitleUpdated.
        assertEquals("关于「写一首诗」：这是本地服务给出的回答。", view.reply);
        List<List<ChatMessageBean>> read = new ArrayList<>();
        // The query's result arrives asynchronously into read, hence the wait that follows.
        room.getChatMessages(number, 1, 30).doOnSuccess(read::add).subscribe();
        await(() -> !read.isEmpty());
        List<ChatMessageBean> stored = read.get(0);
        assertEquals("写一首诗", stored.get(0).getContent());
        assertEquals(1, stored.get(0).getStatus());
    }

    @Test
    public void questionOver800CharactersIsRefusedWithoutStream() throws Exception {
        String number = view.config.getConversation_number();
        // 801 characters is one over the 800-character limit.
        presenter.sendMessage(number, "问".repeat(801), null);
        // notices gets only the non-user messages passed to updateMessage, so one entry means
        // exactly one notice.
        await(() -> view.notices.size() == 1);
        assertEquals("你的问题不能超过800个字符，请重新发送问题", view.notices.get(0).getContent());
        // Draining the looper first lets any queued request go out before the server is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty data array shows that the question never reached the server.
        assertTrue(get("/index/chatgpt/message?conversation_number=" + number).contains("\"data\":[]"));
        assertEquals(null, view.reply);
    }

    private static String get(String path) throws java.io.IOException {
        // Sends the stored user token as a header; getInputStream throws on an HTTP error status,
        // which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(HttpInitializer.baseUrl + path).openConnection();
        c.setRequestProperty("token", AppPreferences.INSTANCE.getUserToken());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void await(BooleanSupplier done) {
        // At most 400 rounds of looper idling plus a 10 ms sleep, so roughly 4 s of waiting before
        // the final assert.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Records what the presenter shows. */
    static final class Recorder implements ChatCallbacks.ChatView, LifecycleOwner {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread check, so the test thread can move
         * its state.
         */
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        ConversationConfigBean config;
        String reply;
        /**
         * Declared volatile so the await loop sees the flag whichever thread sets it.
         */
        volatile boolean done;
        final List<ChatMessageBean> notices = new ArrayList<>();
        /**
         * Starts in RESUMED, so work tied to this owner's lifecycle runs as it would for a screen
         * in front.
         */
        Recorder() { lifecycle.setCurrentState(Lifecycle.State.RESUMED); }
        @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public LifecycleOwner getLifecycleOwner() { return this; }
        @Override public Context getContext2() { return RuntimeEnvironment.getApplication(); }
        @Override public void onConversationInfoLoaded(ConversationConfigBean c) { config = c; }
        @Override public void showMessage(String m) { reply = m; }
        @Override public void onTitleUpdated(String t) { reply = t; }
        @Override public void setSendEnabled(boolean e) { done = true; }
        @Override public void updateMessage(ChatMessageBean m, boolean user) { if (!user) notices.add(m); }
        @Override public void onHistoryLoaded(List<ChatMessageBean> l) { }
        @Override public void onMessageReceived(ChatMessageBean m) { }
        @Override public void onSuggestionsLoaded(List<String> s) { }
        @Override public void onTemplatesLoaded(List<ChatTemplateBean> t) { }
        @Override public void navigateToLogin() { }
        @Override public void onConversationExpired() { }
        @Override public boolean isSendBlocked() { return false; }
        @Override public String getAssistantName() { return "assistant"; }
        @Override public String getCurrentConversationId() { return "me"; }
        @Override public void onConversationConfigChanged(ConversationConfigBean c) { }
        @Override public void onConversationCreated(String id) { }
        @Override public void showError(String m) { }
        @Override public void showToast(String m) { }
        @Override public void hideLoading() { }
        @Override public void showInfo(String m) { }
        @Override public void showAlert(String m, boolean b) { }
    }
}
