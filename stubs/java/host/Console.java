// Host of the stand-in game: the console, one action a line from standard input, each one call into Host.
package host;

import java.io.*;
import java.util.Arrays;
import net.minecraft.class_2338;

public final class Console {
    public static void main(String[] a) throws Exception {
        Host.start();
        var in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String l; (l = in.readLine()) != null && !l.strip().equals("quit"); ) {
            if (l.isBlank()) continue;
            System.out.println("> " + l.strip());
            try {
                run(l.strip().split("\\s+"), l.stripLeading());
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        Host.save();
        System.exit(0);
    }

    static void run(String[] w, String line) {
        var r = line.substring(w[0].length()).stripLeading();
        switch (w[0]) {
            case "join" -> Host.join(w[1]);
            case "as" -> Host.as(w[1]);
            case "give" -> Host.give(w[1], w.length > 2 ? i(w[2]) : 1);
            case "pass" -> Host.pass(w[1]);
            case "slot" -> Host.slot(i(w[1]));
            case "inv" -> Host.inv();
            case "use" -> Host.use();
            case "useon" -> Host.useon(pos(w, 1));
            case "place" -> Host.place(w[1], pos(w, 2));
            case "power" -> Host.power(pos(w, 1), w[4].equals("on"));
            case "block" -> Host.block(pos(w, 1));
            case "stash" -> Host.stash(i(w[1]));
            case "unstash" -> Host.unstash();
            case "craft" -> Host.craft(Arrays.stream(w, 1, w.length).mapToInt(Console::i).toArray());
            case "stat" -> Host.stat(w[1], w[2], i(w[3]));
            case "tick" -> Host.tick(w.length > 1 ? i(w[1]) : 1);
            case "suggest" -> Host.suggest(r.substring(1));
            case "screen" -> Host.screen().print();
            case "click" -> Host.screen().click(w[1]);
            case "type" -> Host.screen().type(w[1], r.substring(w[1].length()).strip());
            case "slide" -> Host.screen().slide(w[1], Double.parseDouble(w[2]));
            case "close" -> Host.screen().close();
            case "save" -> Host.save();
            case "leave" -> Host.leave();
            case "emi" -> Host.emi();
            default -> {
                if (w[0].startsWith("/")) Host.command(line.strip().substring(1));
                else System.out.println("unknown verb " + w[0]);
            }
        }
    }

    static class_2338 pos(String[] w, int at) { return new class_2338(i(w[at]), i(w[at + 1]), i(w[at + 2])); }

    static int i(String s) { return Integer.parseInt(s); }
}
