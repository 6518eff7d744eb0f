// Stand-in for the FIPE price API, which can't be reached here: a small HTTP server on a loopback port that
// answers its four routes from the table in fipe.tsv beside this file, filtering and grouping it per request.
package fipe;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FipeServer {
	private static final String[] TIPOS = {"", "carros", "motos", "caminhoes"};
	private final List<String[]> rows = new ArrayList<String[]>();
	private final HttpServer server;

	/** Starts the server on the given loopback port, or on a free one for 0. */
	public FipeServer(int port) throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/fipe/fipe.tsv"), StandardCharsets.UTF_8))
			if (!line.startsWith("#") && !line.trim().isEmpty())
				rows.add(line.split("\t"));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The address to give starter._host. */
	public String host() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		String body = answer(ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/"));
		byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** path: tipo/marcas[/m/modelos[/mo/anos[/a]]]; null when the route or the vehicle is unknown. */
	private String answer(String[] p) {
		int n = p.length;
		if (n < 2 || n > 7 || n == 3 || n == 5 || !p[1].equals("marcas") || (n >= 4 && !p[3].equals("modelos")) || (n >= 6 && !p[5].equals("anos")))
			return null;
		List<String[]> match = new ArrayList<String[]>();
		for (String[] r : rows)
			if (r[0].equals(p[0]) && (n < 4 || r[1].equals(p[2])) && (n < 6 || r[3].equals(p[4])) && (n < 7 || r[5].equals(p[6])))
				match.add(r);
		if (match.isEmpty())
			return null;
		if (n == 2)
			return list(match, 2, 1, false);
		if (n == 4)
			return "{\"modelos\":" + list(match, 4, 3, true) + ",\"anos\":" + list(match, 6, 5, false) + "}";
		if (n == 6)
			return list(match, 6, 5, false);
		String[] r = match.get(0);
		String ano = r[5].substring(0, r[5].indexOf('-'));
		return "{\"TipoVeiculo\":" + java.util.Arrays.asList(TIPOS).indexOf(r[0]) + ",\"Valor\":" + q(r[7]) + ",\"Marca\":" + q(r[2])
				+ ",\"Modelo\":" + q(r[4]) + ",\"AnoModelo\":" + ano + ",\"Combustivel\":" + q(r[8]) + ",\"CodigoFipe\":" + q(r[10])
				+ ",\"MesReferencia\":" + q(r[11]) + ",\"SiglaCombustivel\":" + q(r[9]) + "}";
	}

	/** The distinct {nome, codigo} pairs of the given columns, in the table's order. */
	private static String list(List<String[]> match, int nome, int codigo, boolean numeric) {
		Set<String> items = new LinkedHashSet<String>();
		for (String[] r : match)
			items.add("{\"nome\":" + q(r[nome]) + ",\"codigo\":" + (numeric ? r[codigo] : q(r[codigo])) + "}");
		return "[" + String.join(",", items) + "]";
	}

	private static String q(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
