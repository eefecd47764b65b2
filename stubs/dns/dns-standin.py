#!/usr/bin/env python3
"""Stand-in DNS server (not part of the app): answers TXT queries over UDP on loopback from a data
file, for runs and tests of the server discovery by e-mail (DnsRecordHelper). Every other question
gets NXDOMAIN. Data file lines: `<name> <text>` (# starts a comment).
Usage: dns-standin.py [records.txt] [port]  (default: records.txt beside this file, port 5353).
Point the app at it with the system property seltevio.dns.server=127.0.0.1:<port>."""
import os, socket, struct, sys

here = os.path.dirname(os.path.abspath(__file__))
data = sys.argv[1] if len(sys.argv) > 1 else os.path.join(here, 'records.txt')
port = int(sys.argv[2]) if len(sys.argv) > 2 else 5353
records = {}
for line in open(data, encoding='utf-8'):
    if line.strip() and not line.startswith('#'):
        name, text = line.strip().split(None, 1)
        records[name.rstrip('.').lower()] = text.encode()

def answer(query):
    qid, flags = struct.unpack('>HH', query[:4])
    pos, labels = 12, []
    while query[pos]:
        labels.append(query[pos + 1:pos + 1 + query[pos]].decode().lower())
        pos += 1 + query[pos]
    qtype, = struct.unpack('>H', query[pos + 1:pos + 3])
    question = query[12:pos + 5]
    text = records.get('.'.join(labels)) if qtype == 16 else None
    rcode = 0 if text is not None else 3
    head = struct.pack('>HHHHHH', qid, 0x8180 | (flags & 0x0100) | rcode, 1, 1 if text else 0, 0, 0)
    if not text:
        return head + question
    rdata = b''.join(bytes([len(text[i:i + 255])]) + text[i:i + 255] for i in range(0, len(text), 255))
    return head + question + b'\xc0\x0c' + struct.pack('>HHIH', 16, 1, 60, len(rdata)) + rdata

sock = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
sock.bind(('127.0.0.1', port))
print('dns-standin listening on 127.0.0.1:%d' % sock.getsockname()[1], flush=True)
while True:
    msg, peer = sock.recvfrom(4096)
    sock.sendto(answer(msg), peer)
