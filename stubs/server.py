#!/usr/bin/env python3
"""Stand-in server for the app's servers, which can't be had here.

It answers every call of ../shared/server-api.md from the data files in stubs/data, loaded at start,
and from the request's values; what a POST sends is kept in memory for the later GETs. It listens
on 127.0.0.1:80 (http) and :443 (https) for the host names in stubs/hosts, with a self-signed
certificate made at start; the test JVM trusts it through <state>/truststore.p12 (stubpass).

    python3 stubs/server.py [state dir, default target/stub-server]
"""
import datetime, json, os, ssl, struct, subprocess, sys, threading, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
STATE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(HERE, "..", "target", "stub-server"))
LOCK = threading.Lock()


def load(name):
    with open(os.path.join(HERE, "data", name + ".json")) as f:
        return json.load(f)


PARTNERS, ITEMS, TAGS, ORDERS = load("partners"), load("items"), load("tags"), load("orders")
BILLS, VOUCHERS, BOOKS, REQUESTS = load("bills"), load("vouchers"), load("books"), load("requests")


def num(text):
    return "%d" % text if float(text).is_integer() else "%.2f" % text


def image_url(host, name):
    return "https://%s/images/items/%s" % (host, name)


# ---------- catalogue ----------

def catalog_row(item):
    schemes = item["schemes"]
    return {"bookcode": item["bookcode"], "bookid": item["bookid"], "ukprice": item["ukprice"],
            "filename": image_url("catalog.example", item["images"][0]) if item["images"] else "",
            "filenames": ",".join(image_url("catalog.example", n) for n in item["images"][1:]),
            "schemes": schemes, "multibuy": item["multibuy"], "direction_store": item["direction_store"],
            "sbu": item["sbu"], "discount": item["discount"], "packageid": item["packageid"]}


def package_ids(item):
    """Field f0 of every package in the item's schemes."""
    ids = set()
    for entry in filter(None, item["schemes"].split(",,")):
        for pkg in filter(None, entry.split(":-:")[0].split("|")):
            ids.add(pkg.split(":")[0])
    return ids


def catalog_items(q):
    found = [i for i in ITEMS if i["catalogid"] == q.get("catalogid")]
    if "bcategory" in q:
        found = [i for i in found if i["bcategory"] == q["bcategory"]]
    if "category" in q:
        found = [i for i in found if i["category"] == q["category"]]
    if "itemid" in q:
        found = [i for i in found if i["bookid"] == q["itemid"]]
    if "packageid" in q:
        found = [i for i in found if q["packageid"] in package_ids(i)]
    if "tag" in q:
        found = [i for i in found if q["tag"] in i["tags"]]
    if not found:  # the app reads a first bookcode "0" as "no items"
        none = image_url("catalog.example", "none.png")
        return [{"bookcode": "0", "bookid": "0", "ukprice": "0", "filename": none, "filenames": none, "schemes": "",
                 "multibuy": "0", "direction_store": "0", "sbu": "0", "discount": "0", "packageid": "0"}]
    return [catalog_row(i) for i in found]


def search_items(q):
    return [{"bookname": i["bookname"], "bookcode": i["bookcode"], "bookid": i["bookid"]}
            for i in ITEMS if i["catalogid"] == q.get("catalogid")]


def item_tags(q):
    return [dict(t, count=str(sum(1 for i in ITEMS if i["catalogid"] == q.get("catalogid") and t["id"] in i["tags"])))
            for t in TAGS]


# ---------- orders ----------

def partner(userid):
    return next((p for p in PARTNERS if p["userid"] == userid), None)


def order_lines(order):
    rows = []
    for line in order["lines"]:
        item = next(i for i in ITEMS if i["bookid"] == line["bookid"])
        gross = float(line["price"]) * float(line["quantity"])
        commission = gross * float(line["commperc"]) / 100
        rows.append((item, line, gross, commission))
    return rows


def order_totals(order):
    rows = order_lines(order)
    gross = sum(r[2] for r in rows)
    discount = sum(r[3] for r in rows)
    return gross, discount, gross - discount


def trade_orders(q):
    return [{"orderid": o["orderid"], "status": o["status"], "remarks": o["remarks"], "date": o["date"],
             "amount": num(order_totals(o)[2])} for o in ORDERS if o["userid"] == q.get("userid")]


def order_details(q):
    order = next((o for o in ORDERS if o["orderid"] == q.get("orderid")), None)
    if order is None:
        return {"status": "failed", "message": "No such order"}
    gross, discount, net = order_totals(order)
    party = partner(order["userid"])
    data = []
    for item, line, line_gross, commission in order_lines(order):
        data.append({"orderid": order["orderid"], "date": order["date"], "time": order["time"],
                     "partyname": party["user_name"], "cityname": party["city"], "remarks": order["remarks"],
                     "package_title": order["package_title"], "storename": order["storename"], "sbu": order["sbu"],
                     "bookcode": item["bookcode"], "bookname": item["bookname"], "quantity": line["quantity"],
                     "price": line["price"], "commperc": line["commperc"], "comissionRs": num(commission),
                     "total": num(line_gross - commission), "GrossTotal": num(gross), "TotalDiscBill": num(discount),
                     "NetAmount": num(net), "Grandtotal": num(net), "statusname": order["status"],
                     "partyid": order["userid"], "bookid": item["bookid"]})
    return {"status": "success", "data": data}


def save_order(form):
    if partner(form.get("userid")) is None:
        return {"status": "failed", "message": "Unknown partner"}
    try:
        rows = json.loads(form.get("items", "[]"))
    except ValueError:
        return {"status": "failed", "message": "Items are not a JSON array"}
    if not rows:
        return {"status": "failed", "message": "The cart is empty"}
    lines = []
    for row in rows:
        if not any(i["bookid"] == row["bookid"] for i in ITEMS):
            return {"status": "failed", "message": "Unknown item " + row["bookid"]}
        price, applied = float(row["price"]), float(row["applied_price"])
        lines.append({"bookid": row["bookid"], "quantity": row["qty"], "price": row["price"],
                      "commperc": num((price - applied) / price * 100 if price else 0)})
    now = datetime.datetime.now()
    order = {"orderid": str(max(int(o["orderid"]) for o in ORDERS) + 1), "userid": form["userid"],
             "status": "Pending", "remarks": "Sent from the app", "date": now.strftime("%Y-%m-%d"),
             "time": now.strftime("%H:%M"), "package_title": "Package " + rows[0]["scheme_pkgid"],
             "storename": "Main Store", "sbu": rows[0]["sbu"], "lines": lines}
    ORDERS.append(order)
    return {"status": "success", "orderid": order["orderid"]}


# ---------- ledger and bills ----------

def bill(q):
    return next((b for b in BILLS if b["storeinvid"] == q.get("storeinvid") and b["storeid"] == q.get("storeid")), None)


def bill_net(b):
    gross = sum(float(l["price"]) * float(l["quantity"]) for l in b["lines"])
    discount = sum(float(l["price"]) * float(l["quantity"]) * float(l["commperc"]) / 100 for l in b["lines"])
    return gross - discount + float(b["extraplus"]) - float(b["ExtraDisc"])


def party_vouchers(q):
    rows = []
    for v in VOUCHERS:
        if v["partyid"] != q.get("partyid"):
            continue
        b = bill({"storeinvid": v["voucherid"], "storeid": v["storeid"]}) if v["typee"] == "Sales" else None
        rows.append({"voucherid": v["voucherid"], "invdate": b["invdate"] if b else v["invdate"],
                     "debit": num(bill_net(b)) if b else "0", "credit": "0" if b else v["credit"],
                     "year": b["year"] if b else v["invdate"][:4], "partyid": v["partyid"], "sbu": "2",
                     "remarks": b["remarks"] if b else v["remarks"], "subhead": v["typee"], "typee": v["typee"],
                     "storeid": v["storeid"], "invoicetype": "1" if b else "0",
                     "quotationno": b["quotationno"] if b else "", "package_title": b["package_title"] if b else "",
                     "on_sale_stock": "0", "sold_quantity": str(sum(int(l["quantity"]) for l in b["lines"])) if b else "0",
                     "receiptdate": "" if b else v["receiptdate"], "receiptImage": "" if b else v["receiptImage"]})
    return rows


def invoice_details(q):
    b = bill(q)
    if b is None:
        return []
    keys = ["invdate", "storeinvid", "partyid", "remarks", "package_title", "quotationno", "manvoucherfrom",
            "recheckby", "compoperator", "manvoucherto", "extraplus", "ExtraDisc", "ExtraDiscountComments",
            "storeid", "year", "employeeid", "localinvno"]
    return [dict({k: b[k] for k in keys}, bookcode=l["bookcode"], bookname=l["bookname"], quantity=l["quantity"],
                 price=l["price"], commperc=l["commperc"],
                 comissionRs=num(float(l["price"]) * float(l["quantity"]) * float(l["commperc"]) / 100))
            for l in b["lines"]]


def invoice_bilties(q):
    b = bill(q)
    return [dict(t, storeid=b["storeid"], storeinvid=b["storeinvid"], year=b["year"]) for t in b["bilties"]] if b else []


def invoice_images(q):
    b = bill(q)
    return [{"ImageName": i["ImageName"], "ThumbName": "thumb_" + i["ImageName"], "ImgPath": "upload/images/",
             "storeinvid": b["storeinvid"], "storeid": b["storeid"], "datee": i["datee"]} for i in b["images"]] if b else []


# ---------- book apps ----------

def sellable_books(q):
    keys = ["id", "title", "filename", "digital_bookid", "hard_bookid", "digital_book_price", "hard_book_price"]
    return [{k: b[k] for k in keys} for b in BOOKS if b["sellable"]]


def register_buyer(form):
    phone, app_id = form.get("user_phone_number", ""), form.get("app_id", "")
    if not phone or partner(form.get("seller_id")) is None or not any(b["id"] == app_id for b in BOOKS):
        return {"status": "failed", "message": "Missing seller, app or phone number"}
    if any(r["app_id"] == app_id and r["user_phone_number"] == phone for r in REQUESTS):
        return {"status": "failed", "message": "This phone number is already registered for this app"}
    request = {"id": str(max(int(r["id"]) for r in REQUESTS) + 1), "seller_id": form["seller_id"], "app_id": app_id,
               "user_name": form.get("user_name", ""), "user_email": form.get("user_email", ""),
               "user_phone_number": phone, "user_active_status": form.get("user_active_status", "1"),
               "created_at": datetime.datetime.now().strftime("%Y-%m-%d %H:%M:%S"), "verified": False}
    REQUESTS.append(request)
    return {"status": "success", "data": {k: request[k] for k in ["user_name", "user_phone_number", "user_email"]}}


def my_customers(q):
    keys = ["id", "user_name", "app_id", "user_active_status", "user_email", "user_phone_number", "created_at"]
    return [{k: r[k] for k in keys} for r in REQUESTS if r["seller_id"] == q.get("party_id") and not r["verified"]]


def verify_request(form):
    request = next((r for r in REQUESTS if r["id"] == form.get("id") and not r["verified"]), None)
    if request is None:
        return {"status": "not_found"}
    request["verified"] = True
    return {"status": "success"}


# ---------- sign-in ----------

def partner_login(form):
    p = next((p for p in PARTNERS if p["email"] == form.get("email") and p["password"] == form.get("password")), None)
    if p is None:
        return {"status": "failed", "message": "Invalid email or password"}
    return {"status": "success", "data": {k: v for k, v in p.items() if k != "password"}}


# (method, path, query key that picks the call) -> handler of the query (GET) or the form (POST)
ROUTES = {
    ("GET", "/tclcrm_api/taj_api_new.php", "getItemsCatalogwise"): search_items,
    ("GET", "/api/items_api.php", "getcatalogItems"): catalog_items,
    ("GET", "/crm_api/app_api.php", "getItemTags"): item_tags,
    ("POST", "/crm_api/orders_api.php", "saveTradeOrder"): save_order,
    ("GET", "/tclcrm_api/taj_api.php", "getTradeOrders"): trade_orders,
    ("GET", "/crm_api/orders_api.php", "getTradeOrderDetails"): order_details,
    ("GET", "/tclcrm_api/taj_api.php", "getPartyVouchers"): party_vouchers,
    ("GET", "/tclcrm_api/taj_api.php", "getStoreInvoiceDetails"): invoice_details,
    ("GET", "/tclcrm_api/taj_api.php", "getStoreInvoiceBiltiesDetail"): invoice_bilties,
    ("GET", "/tclcrm_api/taj_api.php", "getStoreInvoiceImagesDetail"): invoice_images,
    ("GET", "/json/paper_json.php", "app_is_sellable"): sellable_books,
    ("POST", "/json/digital_book_api.php", None): register_buyer,
    ("GET", "/json/paper_json.php", "my_customers"): my_customers,
    ("POST", "/json/paper_json.php", "verify_req"): verify_request,
    ("POST", "/crm_api/partner_web_api.php", "partner_login"): partner_login,
}


def png(name):
    """A small plain picture in a colour of its own name."""
    rgb = zlib.crc32(name.encode()).to_bytes(4, "big")[:3]
    rows = (b"\x00" + rgb * 120) * 90

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 120, 90, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def answer(self, method):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        length = int(self.headers.get("Content-Length") or 0)
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode(), keep_blank_values=True).items()}
        if method == "GET" and url.path.startswith("/images/"):
            return self.send(200, png(url.path), "image/png")
        for (m, path, key), handler in ROUTES.items():
            if m == method and path == url.path and (key is None or key in query):
                with LOCK:
                    body = handler(query if method == "GET" else form)
                return self.send(200, json.dumps(body).encode(), "application/json; charset=utf-8")
        self.send(404, b'{"status":"failed","message":"unknown call"}', "application/json")

    def send(self, code, body, kind):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.answer("GET")

    def do_POST(self):
        self.answer("POST")

    def log_message(self, fmt, *args):
        sys.stderr.write("stub %s %s\n" % (self.command, self.path))


def make_certificate():
    """A self-signed certificate for every stubbed host, and a trust store that holds it."""
    os.makedirs(STATE, exist_ok=True)
    with open(os.path.join(HERE, "hosts")) as f:
        names = [n for line in f if not line.startswith("#") for n in line.split()[1:]]
    cert, key, trust = (os.path.join(STATE, n) for n in ("cert.pem", "key.pem", "truststore.p12"))
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "30", "-subj", "/CN=stub",
                    "-keyout", key, "-out", cert, "-addext", "subjectAltName=" + ",".join("DNS:" + n for n in names)],
                   check=True, capture_output=True)
    if os.path.exists(trust):
        os.remove(trust)
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "stub", "-file", cert, "-keystore", trust,
                    "-storetype", "PKCS12", "-storepass", "stubpass"], check=True, capture_output=True)
    return cert, key


def main():
    cert, key = make_certificate()
    plain = ThreadingHTTPServer(("127.0.0.1", 80), Handler)
    secure = ThreadingHTTPServer(("127.0.0.1", 443), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(cert, key)
    secure.socket = context.wrap_socket(secure.socket, server_side=True)
    threading.Thread(target=plain.serve_forever, daemon=True).start()
    with open(os.path.join(STATE, "ready"), "w") as f:
        f.write(str(os.getpid()))
    print("stand-in server on 127.0.0.1:80 and :443, state in " + STATE, flush=True)
    secure.serve_forever()


if __name__ == "__main__":
    main()
