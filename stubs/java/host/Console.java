// Host of the stand-in game: the console, one action a line from standard input, each one call into Host.
package host;

import static host.Host.*;

import java.io.*;
import java.util.Arrays;
import net.minecraft.class_2338;

public class Console {
    public static void main(String[] a) throws Exception {
        start();
        var in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String l; (l = in.readLine()) != null && !l.strip().equals("quit"); ) if (!l.isBlank()) {
            System.out.println("> " + l.strip());
            try { run(l.strip().split("\\s+"), l.stripLeading()); } catch (Exception e) { System.out.println("error: " + e); }
        }
        save();
        System.exit(0);
    }
    static void run(String[] w, String line) {
        var r = line.substring(w[0].length()).stripLeading();
        switch (w[0]) {
            case "join" -> join(w[1]);
            case "as" -> as(w[1]);
            case "give" -> give(w[1], w.length > 2 ? i(w[2]) : 1);
            case "pass" -> pass(w[1]);
            case "slot" -> slot(i(w[1]));
            case "inv" -> inv();
            case "use" -> use();
            case "useon" -> useon(pos(w, 1));
            case "place" -> place(w[1], pos(w, 2));
            case "power" -> power(pos(w, 1), w[4].equals("on"));
            case "block" -> block(pos(w, 1));
            case "stash" -> stash(i(w[1]));
            case "unstash" -> unstash();
            case "craft" -> craft(Arrays.stream(w, 1, w.length).mapToInt(Console::i).toArray());
            case "stat" -> stat(w[1], w[2], i(w[3]));
            case "tick" -> tick(w.length > 1 ? i(w[1]) : 1);
            case "suggest" -> suggest(r.substring(1));
            case "screen" -> screen().print();
            case "click" -> screen().click(w[1]);
            case "type" -> screen().type(w[1], r.substring(w[1].length()).strip());
            case "slide" -> screen().slide(w[1], Double.parseDouble(w[2]));
            case "close" -> screen().close();
            case "save" -> save();
            case "leave" -> leave();
            case "emi" -> emi();
            default -> {
                if (w[0].startsWith("/")) command(line.strip().substring(1));
                else System.out.println("unknown verb " + w[0]);
            }
        }
    }
    static class_2338 pos(String[] w, int at) { return new class_2338(i(w[at]), i(w[at + 1]), i(w[at + 2])); }
    static int i(String s) { return Integer.parseInt(s); }
}
