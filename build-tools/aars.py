#!/usr/bin/env python3
"""Unpack the copied AARs: their classes onto target/classes, their res/ (made readable for aapt v1),
R.txt and package name under target/aar-res/<aar>/.  Usage: aars.py <target dir>"""
import glob, io, os, re, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
out = os.path.join(target, 'aar-res')
shutil.rmtree(out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name == 'module-info.class':
                continue
            if name.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                continue
            path = os.path.join(classes, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(name))


def rewrite(name, text):
    """The rewrites that resources written for aapt2 need before aapt v1 takes them."""
    if '/values' in name:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
        macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for key, value in macros.items():
            text = text.replace('@macro/' + key, value)
    if '/layout' in name:
        text = text.replace('"@id/', '"@+id/')
    return text


for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
    stem = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for name in names:
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                unpack_jar(z.read(name))
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not res:
            continue
        base = os.path.join(out, stem)
        for name in res:
            path = os.path.join(base, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(name)
            if name.endswith('.xml'):
                data = rewrite(name, data.decode('utf-8')).encode('utf-8')
            with open(path, 'wb') as f:
                f.write(data)
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        with open(os.path.join(base, 'package'), 'w') as f:
            f.write(re.search(r'package="([^"]+)"', manifest).group(1))
        if 'R.txt' in names:
            with open(os.path.join(base, 'R.txt'), 'wb') as f:
                f.write(z.read('R.txt'))
