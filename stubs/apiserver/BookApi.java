// Stand-in for the API's books (part of the API server stand-in): it holds a book of page images
// and a PDF book, which it makes itself when it starts, and answers each book's description, computed
// from the files it holds, and the files themselves; it refuses any other.
package apiserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * GET /books/NAME.json: the description of book NAME, with addresses relative to its own: a PDF
 * ({"pdf":"NAME.pdf","pageCount":N}, N counted from the PDF) or its pages
 * ({"pages":[{"url":"NAME/1.png","width":W,"height":H},...]}, sizes read from the images).
 * GET /books/FILE: a file held. 404 for any other book or file.
 */
final class BookApi implements ApiServer.Endpoint {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    private static final Pattern PAGE_IMAGE = Pattern.compile("(\\d+)\\.png");

    /** The files held, by their path under /books/. */
    private final Map<String, byte[]> files = new TreeMap<>();

    BookApi() {
        Color[] colours = {new Color(0xC62828), new Color(0x2E7D32), new Color(0x1565C0), new Color(0xF9A825)};
        for (int i = 0; i < colours.length; i++) {
            // the last page is a landscape spread, the others portrait
            boolean last = i == colours.length - 1;
            files.put("comic/" + (i + 1) + ".png", png(last ? 800 : 600, last ? 600 : 800, colours[i]));
        }
        files.put("sample.pdf", pdf(3, 595, 842));
    }

    @Override
    public String[] answer(String method, String path, Map<String, String> query, Map<String, String> form, byte[] body) {
        if (!"GET".equals(method) || !path.startsWith("/books/")) return null;
        String name = path.substring("/books/".length());
        if (name.endsWith(".json")) return describe(name.substring(0, name.length() - ".json".length()));
        byte[] file = files.get(name);
        if (file == null) return new String[] {"404", "{\"error\":\"no such file\"}"};
        String type = name.endsWith(".pdf") ? "application/pdf" : "image/png";
        return new String[] {"200", new String(file, StandardCharsets.ISO_8859_1), type};
    }

    private String[] describe(String book) {
        byte[] pdf = files.get(book + ".pdf");
        if (pdf != null) {
            Matcher pages = PAGE.matcher(new String(pdf, StandardCharsets.ISO_8859_1));
            int count = 0;
            while (pages.find()) count++;
            return new String[] {"200", "{\"pdf\":\"" + book + ".pdf\",\"pageCount\":" + count + "}"};
        }
        Map<Integer, String> images = new TreeMap<>();
        for (String name : files.keySet()) {
            Matcher page = PAGE_IMAGE.matcher(name.substring(name.indexOf('/') + 1));
            if (name.startsWith(book + "/") && page.matches()) images.put(Integer.parseInt(page.group(1)), name);
        }
        if (images.isEmpty()) return new String[] {"404", "{\"error\":\"no such book\"}"};
        List<String> entries = new ArrayList<>();
        for (String name : images.values()) {
            // a PNG's size is in its header chunk: width at byte 16, height at byte 20
            ByteBuffer header = ByteBuffer.wrap(files.get(name));
            entries.add("{\"url\":\"" + name + "\",\"width\":" + header.getInt(16) + ",\"height\":" + header.getInt(20) + "}");
        }
        return new String[] {"200", "{\"pages\":[" + String.join(",", entries) + "]}"};
    }

    private static byte[] png(int width, int height, Color colour) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(colour);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A PDF of [pages] pages of [width] x [height] points, each with a square drawn on it. */
    private static byte[] pdf(int pages, int width, int height) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        for (int i = 0; i < pages; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] /Contents " + (4 + 2 * i) + " 0 R >>");
            String draw = "0.1 0.3 0.7 rg " + (50 + 40 * i) + " 300 200 200 re f";
            objects.add("<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
