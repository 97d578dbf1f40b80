/*
 * Speaks an amount as a chain of MP3 assets, one per token, named sound/tts_<token>.mp3.
 * speakReceiptAmount builds the request, SpeechTokenizer turns it into tokens, and a pooled thread
 * plays them through one MediaPlayer whose completion callback loads the next clip. Playback holds
 * the singleton's monitor, so a later announcement waits until the current one finishes.
 */
package com.synera.supermarketpos.tts;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.synera.supermarketpos.util.AssetReader;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TtsPlayer {
    private Context context;
    /**
     * Double-checked singleton: volatile publishes the fully built instance to other threads, and
     * only the application context is stored, so no activity is retained.
     */
    private volatile static TtsPlayer instance;
    private ExecutorService executor;

    private TtsPlayer(Context context) {
        executor = Executors.newCachedThreadPool();
        this.context = context;
    }

    public static TtsPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (TtsPlayer.class) {
                if (instance == null) {
                    instance = new TtsPlayer(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    /**
     * 播报收款成功金额
     */
    public void speakReceiptAmount(String amount) {
        SpeechRequest.Builder builder = new SpeechRequest.Builder();
        builder.setPrefix("receipt_success").setAmount(amount).setSuffix("yuan").setDigitMode(false);
        speakRequest(builder.build());
    }

    private void speakRequest(SpeechRequest speechRequest) {
        List<String> list = SpeechTokenizer.tokenize(speechRequest);
        if (list == null || list.isEmpty()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    playTokens(list);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    private void playTokens(List<String> list) throws Throwable {
        // Holding the monitor for the whole sequence keeps announcements from overlapping; each
        // queued task blocks its pool thread until its turn.
        synchronized (this) {
            // Created on a pool thread without a Looper, so its callbacks run on the main thread
            // while this thread waits on the latch.
            final MediaPlayer player = new MediaPlayer();
            final CountDownLatch latch = new CountDownLatch(1);
            // One-element array so the completion callback can advance the shared position.
            final int[] index = {0};
            AssetFileDescriptor fd = null;
            try {
                fd = AssetReader.openAsset(context, String.format("sound/tts_%s.mp3", list.get(index[0])));
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playNextToken(index, list, latch, mediaPlayer);
                    }
                });
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                latch.countDown();
            } finally {
                // Closing right after setDataSource is allowed because MediaPlayer keeps its own
                // duplicate of the descriptor.
                if (fd != null) {
                    try {
                        fd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                // Waits until playNextToken opens the latch after the last clip or after a failed
                // load.
                latch.await();
                notifyAll();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs after each clip ends. It resets the player, moves the index on, and loads and prepares
     * the next asset synchronously. Past the last token it releases the player and lets the
     * waiting thread go; with three tokens, the completion at index 2 is the one that releases.
     */
    public void playNextToken(int[] index, List<String> list, CountDownLatch latch, MediaPlayer player) {
        player.reset();
        index[0]++;
        if (index[0] < list.size()) {
            try (AssetFileDescriptor fd = AssetReader.openAsset(context, String.format("sound/tts_%s.mp3", list.get(index[0])))) {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                latch.countDown();
            }
        } else {
            player.release();
            latch.countDown();
        }
    }


}
