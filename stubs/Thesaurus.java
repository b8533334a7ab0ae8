import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.POS;
import net.sf.extjwnl.data.PointerTarget;
import net.sf.extjwnl.data.PointerType;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.data.Word;
import net.sf.extjwnl.dictionary.Dictionary;

/**
 * Stand-in for the online thesaurus at words.bighugelabs.com, which can't be reached here. An HTTP
 * server on 127.0.0.1 at the port given as its argument; the program reaches it through the JVM's
 * proxy settings (http.proxyHost, http.proxyPort). For GET /api/2/KEY/WORD/ it answers from
 * WordNet in plain text, a line "part of speech|syn|lemma" for every other lemma of the word's
 * synsets and "part of speech|sim|lemma" for the lemmas of their similar synsets, or 404 when it
 * has no such line.
 */
public class Thesaurus {

    public static void main(String[] args) throws Exception {
        Dictionary dictionary = Dictionary.getDefaultResourceInstance();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/api/2/", exchange -> answer(exchange, dictionary));
        server.start();
    }

    private static void answer(HttpExchange exchange, Dictionary dictionary) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        // KEY is never checked here, while the real service rejects an invalid key.
        String word = path.length > 4 ? path[4] : "";
        StringBuilder lines = new StringBuilder();
        try {
            for (POS pos : POS.getAllPOS()) {
                IndexWord indexWord = dictionary.getIndexWord(pos, word);
                if (indexWord == null)
                    continue;
                for (Synset sense : indexWord.getSenses()) {
                    for (Word lemma : sense.getWords())
                        if (!lemma.getLemma().equalsIgnoreCase(word))
                            lines.append(pos.getLabel()).append("|syn|").append(lemma.getLemma()).append('\n');
                    for (PointerTarget target : sense.getTargets(PointerType.SIMILAR_TO))
                        for (Word lemma : target.getSynset().getWords())
                            lines.append(pos.getLabel()).append("|sim|").append(lemma.getLemma()).append('\n');
                }
            }
        } catch (JWNLException e) {
            throw new IOException(e);
        }
        byte[] body = lines.toString().getBytes(StandardCharsets.UTF_8);
        if (body.length == 0) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
