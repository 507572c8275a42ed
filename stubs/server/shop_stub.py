#!/usr/bin/env python3
"""Stand-in for the shop's three HTTPS servers, for development and tests; NOT the real service.

One process answers the paths of
  https://api-b2b.shop.example/  loginSelfCheckout, listaPedidoSelfCheckout,
                                 listaItensFaltantesSelfCheckout, cancelaItemSelfCheckout,
                                 confirmaItemSelfCheckout                      (POST, token)
  https://service.shop.example/  geraPedSelfAbast, geraOrcamentoSelfChecout    (POST, token)
  https://api.example            hash/byapp/{app}, certificate/{uuid}          (GET, no token)
with the JSON shapes the app reads (data/remote and com.weltalix.certmanager.model).
Every answer is computed from the data file (see data.json beside this file), which is read
once and then changed in memory only: the file itself is never rewritten.
A refusal is HTTP 200 with {"status": false, "info": "<reason>"}; a POST path whose
"Authorization" header is not --token gets HTTP 401; an unknown path gets 404.
Standard library only. Started by start.sh, stopped by stop.sh.
"""
import argparse
import hashlib
import json
import re
import ssl
import sys
import threading
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlsplit

# Item status codes and texts, as in framework/enums/StatusOrder.kt. A blank desc_status means
# the item is untouched (the app then shows it as available).
ORDERED_FROM_DISTRIBUTOR = ("1", "PEDIDO NO DISTRIBUIDOR")
MARKED_FOR_DISTRIBUTOR = ("3", "MARCADO PARA DISTRIBUIDORA")
SEPARATED = ("5", "SEPARADO")
CANCELLED = ("9", "ITEM CANCELADO")
NEW_DISTRIBUTOR_ORDER_STATUS = "ABERTO"

# The keys of ResponseItemOrder, with what is sent when the data file lacks one.
ITEM_KEYS = {"rua": None, "modulo": None, "altura": None, "posicao": None, "produto": "",
             "descricao": "", "ean": "", "cod_barras_caixa": "", "unidade": "", "preco": 0.0,
             "quantidade": 0, "quant_total": 0, "status": "0", "desc_status": "",
             "observacao": "", "image": ""}


class Refused(Exception):
    """A request the data doesn't allow: answered as status false with this text as info."""


class Shop:
    """The data file's content and the business rules; every method runs under one lock."""

    def __init__(self, data, pem_text):
        self.users = {u["codigo"]: u for u in data.get("usuarios", [])}
        self.clients = {c["codigo"]: c for c in data.get("clientes", [])}
        self.estimates = data.get("orcamentos", [])
        # Apps without a uuid in the file get one for this run.
        self.apps = {name: (u or str(uuid.uuid4())) for name, u in data.get("apps", {}).items()}
        self.pem = pem_text
        self.pem_hash = hashlib.sha256(pem_text.encode("utf-8")).hexdigest()
        self.lock = threading.Lock()

    # ---- helpers -------------------------------------------------------------------------
    def _client(self, code):
        client = self.clients.get(code)
        if client is None:
            raise Refused(f"Cliente {code or '(vazio)'} não encontrado!")
        return client

    def _open_estimates(self, client, shop):
        return [e for e in self.estimates
                if e.get("aberto") and e.get("cliente") == client and e.get("loja") == shop]

    def _find_item(self, estimates, product):
        for estimate in estimates:
            for item in estimate.get("itens", []):
                if item.get("produto") == product:
                    return estimate, item
        raise Refused(f"Produto {product or '(vazio)'} não está em orçamento aberto do cliente!")

    @staticmethod
    def _set_status(item, status):
        item["status"], item["desc_status"] = status

    @staticmethod
    def _quantity(value):
        try:
            return int(value)
        except (TypeError, ValueError):
            raise Refused(f"Quantidade inválida: {value!r}")

    def _next_distributor_order_number(self):
        numbers = [int(o["pedido"]) for e in self.estimates for o in e.get("pedido_dist", [])
                   if str(o.get("pedido", "")).isdigit()]
        return f"{max(numbers, default=500000) + 1:06d}"

    @staticmethod
    def _item_json(item):
        return {key: item.get(key, default) for key, default in ITEM_KEYS.items()}

    def _estimate_json(self, e):
        return {"filial": e.get("filial", ""), "cliente": e["cliente"], "loja": e["loja"],
                "nome": e.get("nome", ""), "pedido": e.get("pedido", ""), "data": e.get("data", ""),
                "itens": [self._item_json(i) for i in e.get("itens", [])],
                "pedido_dist": [{"filial": o.get("filial", ""), "pedido": o.get("pedido", ""),
                                 "status": o.get("status", "")} for o in e.get("pedido_dist", [])]}

    # ---- api-b2b.shop.example ------------------------------------------------------------
    def login(self, body):
        user = self.users.get(str(body.get("codigo", "")))
        if user is None:
            return {"autenticado": False, "status": False, "clientes": [],
                    "info": f"Usuário {body.get('codigo', '')} não cadastrado!"}
        if body.get("senha") != user.get("senha"):
            return {"autenticado": False, "status": False, "clientes": [],
                    "info": "Senha incorreta!"}
        clients = [self.clients[c] for c in user.get("clientes", []) if c in self.clients]
        return {"autenticado": True, "status": True,
                "info": f"Bem-vindo, {user.get('nome', user['codigo'])}!",
                "clientes": [{k: c.get(k, "") for k in ("codigo", "nome", "fantasia", "cnpj")}
                             for c in clients]}

    def order_list(self, body):
        self._client(body.get("cliente"))
        estimates = [e for e in self._open_estimates(body.get("cliente"), body.get("loja"))
                     if not body.get("filial") or e.get("filial") == body.get("filial")]
        # With estimates, info stays blank: the app shows a non-blank info as a dialog on every
        # sync. Without, the app shows this text over its empty "no item" screen.
        info = "" if estimates else "Não há orçamento em aberto para este cliente!"
        return {"status": True, "info": info,
                "orcamentos": [self._estimate_json(e) for e in estimates]}

    def confirm_item(self, body):
        # "cliente" is the client's code and the shop's code written together.
        key = str(body.get("cliente", ""))
        estimates = [e for e in self.estimates
                     if e.get("aberto") and e.get("cliente", "") + e.get("loja", "") == key]
        if not estimates:
            raise Refused(f"Nenhum orçamento em aberto para o cliente {key or '(vazio)'}!")
        if not str(body.get("etiqueta", "")).strip():
            raise Refused("Etiqueta não informada!")
        quantity = self._quantity(body.get("quantidade"))
        _, item = self._find_item(estimates, body.get("produto"))
        if item.get("status") == CANCELLED[0]:
            raise Refused(f"Produto {item['produto']} foi cancelado!")
        lacking = int(item.get("quantidade", 0))
        if lacking <= 0:
            raise Refused(f"Produto {item['produto']} já foi separado!")
        if quantity < 1 or quantity > lacking:
            raise Refused(f"Quantidade {quantity} inválida: faltam {lacking} de {item['produto']}!")
        item["quantidade"] = lacking - quantity
        tags = item.setdefault("etiquetas", {})  # kept for the record, not sent
        tag = str(body["etiqueta"]).strip()
        tags[tag] = tags.get(tag, 0) + quantity
        if item["quantidade"] == 0:
            self._set_status(item, SEPARATED)
            return {"status": True, "info": f"Produto {item['produto']} separado!"}
        return {"status": True, "info": f"Faltam {item['quantidade']} de {item['produto']}."}

    def _item_of_request(self, body):
        self._client(body.get("cliente"))
        estimates = self._open_estimates(body.get("cliente"), body.get("loja"))
        if not estimates:
            raise Refused("Nenhum orçamento em aberto para este cliente!")
        return self._find_item(estimates, body.get("produto"))

    def ask_distributor(self, body):
        estimate, item = self._item_of_request(body)
        date = body.get("data_pedido") or ""
        if date and date != estimate.get("data"):
            raise Refused(f"Orçamento de {date} não encontrado para o produto {item['produto']}!")
        status = item.get("status")
        lacking = int(item.get("quantidade", 0))
        if status == CANCELLED[0]:
            raise Refused(f"Produto {item['produto']} foi cancelado!")
        if lacking <= 0 or status == SEPARATED[0]:
            raise Refused(f"Produto {item['produto']} já foi separado!")
        if status == MARKED_FOR_DISTRIBUTOR[0]:
            raise Refused(f"Produto {item['produto']} já está marcado para a distribuidora!")
        if status == ORDERED_FROM_DISTRIBUTOR[0]:
            raise Refused(f"Produto {item['produto']} já tem pedido na distribuidora!")
        quantity = self._quantity(body.get("quantidade"))
        if quantity < 1 or quantity > lacking:
            raise Refused(f"Quantidade {quantity} inválida: faltam {lacking} de {item['produto']}!")
        item["quant_distribuidora"] = quantity  # kept for the distributor order, not sent
        self._set_status(item, MARKED_FOR_DISTRIBUTOR)
        return {"status": True,
                "info": f"Produto {item['produto']} marcado para a distribuidora ({quantity})."}

    def cancel_item(self, body):
        # data_pedido is the day of the request (getDate()), not the estimate's date: not matched.
        _, item = self._item_of_request(body)
        justification = str(body.get("justifica") or "").strip()
        if not justification:
            raise Refused("Informe a justificativa do cancelamento!")
        if item.get("status") == CANCELLED[0]:
            raise Refused(f"Produto {item['produto']} já foi cancelado!")
        self._set_status(item, CANCELLED)
        item["justificativa"] = justification  # kept for the record, not sent
        return {"status": True, "info": f"Produto {item['produto']} cancelado!"}

    # ---- service.shop.example ------------------------------------------------------------
    def generate_distributor_order(self, body):
        self._client(body.get("cliente"))
        estimates = self._open_estimates(body.get("cliente"), body.get("loja"))
        if not estimates:
            raise Refused("Nenhum orçamento em aberto para este cliente!")
        created, count = [], 0
        for estimate in estimates:
            marked = [i for i in estimate.get("itens", [])
                      if i.get("status") == MARKED_FOR_DISTRIBUTOR[0]]
            if not marked:
                continue
            number = self._next_distributor_order_number()
            estimate.setdefault("pedido_dist", []).append({
                "filial": estimate.get("filial", ""), "pedido": number,
                "status": NEW_DISTRIBUTOR_ORDER_STATUS,
                "itens": [{"produto": i["produto"],
                           "quantidade": min(i.pop("quant_distribuidora", i["quantidade"]),
                                             i["quantidade"])} for i in marked]})
            for item in marked:
                self._set_status(item, ORDERED_FROM_DISTRIBUTOR)
            created.append(number)
            count += len(marked)
        if not created:
            raise Refused("Nenhum item marcado para a distribuidora!")
        return {"status": True, "info": f"Pedido {', '.join(created)} gerado na distribuidora "
                                        f"com {count} item(ns)."}

    def finalize(self, body):
        self._client(body.get("cliente"))
        estimates = self._open_estimates(body.get("cliente"), body.get("loja"))
        if not estimates:
            raise Refused("Nenhum orçamento em aberto para finalizar!")
        for estimate in estimates:
            estimate["aberto"] = False
        return {"status": True, "info": "Orçamento " + ", ".join(e["pedido"] for e in estimates)
                                        + " finalizado!"}

    # ---- api.example (certmanager) -------------------------------------------------------
    def cert_hash(self, app):
        # Exactly the keys of CertHash / CertBlob: Jackson refuses unknown ones.
        return {"uuid": self.apps[app], "hash": self.pem_hash} if app in self.apps else None

    def cert_blob(self, cert_uuid):
        return {"hash": self.pem_hash, "blob": self.pem} if cert_uuid in self.apps.values() else None


POST_PATHS = {
    "/loginSelfCheckout": Shop.login,
    "/listaPedidoSelfCheckout": Shop.order_list,
    "/listaItensFaltantesSelfCheckout": Shop.ask_distributor,
    "/cancelaItemSelfCheckout": Shop.cancel_item,
    "/confirmaItemSelfCheckout": Shop.confirm_item,
    "/geraPedSelfAbast": Shop.generate_distributor_order,
    "/geraOrcamentoSelfChecout": Shop.finalize,
}
GET_PATHS = [(re.compile(r"^/hash/byapp/([^/]+)$"), Shop.cert_hash),
             (re.compile(r"^/certificate/([^/]+)$"), Shop.cert_blob)]


class Handler(BaseHTTPRequestHandler):
    shop = None   # set in main()
    token = None
    timeout = 60  # seconds a silent client may hold its thread

    def _send(self, code, payload):
        raw = json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def _not_found(self):
        self._send(404, {"status": False, "info": "Caminho não encontrado!"})

    def do_GET(self):
        path = urlsplit(self.path).path
        for pattern, method in GET_PATHS:
            match = pattern.match(path)
            if match:
                with self.shop.lock:
                    answer = method(self.shop, unquote(match.group(1)))
                return self._send(200, answer) if answer is not None else self._not_found()
        if path in POST_PATHS:
            return self._send(405, {"status": False, "info": "Use POST!"})
        self._not_found()

    def do_POST(self):
        url = urlsplit(self.path)
        method = POST_PATHS.get(url.path)
        if method is None:
            if any(p.match(url.path) for p, _ in GET_PATHS):
                return self._send(405, {"status": False, "info": "Use GET!"})
            return self._not_found()
        if self.headers.get("Authorization") != self.token:
            return self._send(401, {"status": False, "info": "Não autorizado!"})
        try:
            length = int(self.headers.get("Content-Length") or 0)
            body = json.loads(self.rfile.read(length).decode("utf-8")) if length else None
        except (ValueError, UnicodeDecodeError):
            body = None
        if not isinstance(body, dict):
            return self._send(400, {"status": False, "info": "Corpo JSON inválido!"})
        with self.shop.lock:
            try:
                answer = method(self.shop, body)
            except Refused as refusal:
                answer = {"status": False, "info": str(refusal)}
        self._send(200, answer)

    def log_message(self, fmt, *args):
        # The request line without its query string, which carries the token.
        args = tuple(re.sub(r"\?\S*", "", a) if isinstance(a, str) else a for a in args)
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def handle_error(self, request, client_address):
        # e.g. a client that connects and leaves without a TLS handshake (a port probe)
        sys.stderr.write(f"connection from {client_address[0]} failed: {sys.exc_info()[1]!r}\n")


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--data", required=True, help="the JSON data file")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=443)
    parser.add_argument("--cert", required=True, help="server certificate, PEM")
    parser.add_argument("--key", required=True, help="its private key, PEM")
    parser.add_argument("--token", required=True, help="the expected Authorization header")
    args = parser.parse_args()

    with open(args.data, encoding="utf-8") as f:
        data = json.load(f)
    with open(args.cert, encoding="utf-8") as f:
        pem = f.read()
    Handler.shop = Shop(data, pem)
    Handler.token = args.token

    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(args.cert, args.key)
    server = Server((args.host, args.port), Handler)
    # The handshake runs in each request's thread, so a slow client can't stall accept().
    server.socket = context.wrap_socket(server.socket, server_side=True,
                                        do_handshake_on_connect=False)
    sys.stderr.write(f"shop_stub listening on https://{args.host}:{args.port}\n")
    sys.stderr.flush()
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
