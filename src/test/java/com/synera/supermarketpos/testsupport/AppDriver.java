package com.synera.supermarketpos.testsupport;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the app from its launcher for a person (started by {@link RunApp}; not part of the test suite).
 * Commands, from -Dapp.script="a; b; c" or else one per line on stdin:
 * click ID[#n] | clicktext TEXT | type ID TEXT | scan CODE | face [WORD] | nfc HEX | photos N | launch | back | wait MS | tree | shot FILE.png | toast | quit
 * The stand-in backend starts with it, on the data it kept (-Dstubserver.clean=true: on a fresh seed).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {

    @Test
    public void run() throws Exception {
        // Setting stubserver.clean to true starts the backend on a fresh seed instead of its kept
        // data.
        AppHost.startServer(Boolean.getBoolean("stubserver.clean"));
        AppHost host = new AppHost();
        host.launch();
        System.out.println("started " + host.top().getClass().getName());
        String script = System.getProperty("app.script", "");
        List<String> commands = new ArrayList<>();
        // A script is split on semicolons, so no command in it can contain a semicolon; each piece
        // is trimmed later.
        if (!script.trim().isEmpty()) commands.addAll(Arrays.asList(script.split(";")));
        // Standard input is read only when no script was given.
        BufferedReader in = script.trim().isEmpty() ? new BufferedReader(new InputStreamReader(System.in)) : null;
        int i = 0;
        while (true) {
            String line;
            if (in != null) {
                System.out.print("> ");
                System.out.flush();
                line = in.readLine();
                // End of input ends the run.
                if (line == null) break;
            } else {
                if (i >= commands.size()) break;
                line = commands.get(i++);
                System.out.println("> " + line.trim());
            }
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("quit")) break;
            // A failing command is reported and the loop goes on; checked exceptions, such as an
            // IOException from shot, are not caught and end the run.
            try {
                run(host, line);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            // Prints the top Activity after each command so the person sees which screen they are
            // on.
            System.out.println("[" + (host.top() == null ? "no Activity" : host.top().getClass().getSimpleName()) + "]");
        }
        host.close();
        AppHost.stopServer();
    }

    private void run(AppHost host, String line) throws Exception {
        // Splits into at most three parts, so type keeps spaces in its text; arg is everything
        // after the command word, so "clicktext Save all" looks for the text "Save all" and "type
        // name_edit a b" types "a b".
        String[] parts = line.split("\\s+", 3);
        String arg = parts.length > 1 ? line.substring(parts[0].length()).trim() : "";
        switch (parts[0]) {
            case "click": {
                // "item_text#1" finds the second shown item_text view; without "#" the first one
                // is used.
                String[] idIndex = arg.split("#");
                View v = host.find(idIndex[0], idIndex.length > 1 ? Integer.parseInt(idIndex[1]) : 0);
                if (!host.click(v)) System.out.println("! " + arg + " is disabled: nothing happens");
                break;
            }
            case "clicktext":
                if (!host.click(host.findText(arg))) System.out.println("! " + arg + " is disabled: nothing happens");
                break;
            case "type":
                host.type(parts[1], parts.length > 2 ? parts[2] : "");
                break;
            case "scan":
                // feedScan returns false when no scanner view is open to take the code.
                System.out.println(com.huawei.hms.hmsscankit.RemoteView.feedScan(arg) ? "scanned " + arg : "! no scanner is open");
                host.settle();
                break;
            case "face":
                // An empty word feeds a detector error instead of a face.
                System.out.println(host.face(arg.isEmpty() ? null : arg) ? (arg.isEmpty() ? "detector error" : "live face " + arg) : "! no liveness view is open");
                break;
            case "nfc":
                host.holdCard(arg);
                break;
            case "photos": {
                String[] photos = new String[Integer.parseInt(arg)];
                // "photos 3" installs IMG_1.png to IMG_3.png under DCIM/Camera in the fake
                // gallery.
                for (int n = 0; n < photos.length; n++) photos[n] = "DCIM/Camera/IMG_" + (n + 1) + ".png";
                FakeGallery.install(host.app(), photos);
                System.out.println("gallery: " + photos.length + " photos");
                break;
            }
            case "launch":
                // Closes every open screen before starting the launcher again, as a fresh start.
                host.close();
                host.launch();
                break;
            case "back":
                host.back();
                break;
            case "wait":
                host.settle(Duration.ofMillis(Long.parseLong(arg)));
                break;
            case "tree":
                System.out.print(host.tree());
                break;
            case "shot":
                host.shot(arg);
                System.out.println("wrote " + arg);
                break;
            case "toast":
                System.out.println("toast: " + host.toast());
                break;
            default:
                System.out.println("? commands: click ID[#n] | clicktext TEXT | type ID TEXT | scan CODE | face [WORD] | nfc HEX | photos N | launch | back | wait MS | tree | shot FILE.png | toast | quit");
        }
    }
}
